package app.util;

import android.util.Log;

/**
 * Debug log that also prints messages longer than logcat's line limit, in pieces.
 */
public class LogUtils {

    public static final int MAX_LENGTH = 3000;

    public static void logLong(String tag, String msg) {
        if (msg == null) msg = "null";
        for (int start = 0; start < msg.length() || start == 0; start += MAX_LENGTH) {
            Log.d(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
