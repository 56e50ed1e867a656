package app.helper;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.util.context.ContextHolder;

/**
 * The system Vibrator of the application context (needs android.permission.VIBRATE).
 */
public class VibrateHelper {

    public static final long DEFAULT_MS = 100;

    public static Vibrator vibrator;

    /**
     * Gets the system Vibrator (the motor) of the current application context.
     */
    public static void init() {
        vibrator = (Vibrator) ContextHolder.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void vibrate() {
        vibrate(DEFAULT_MS);
    }

    /**
     * Vibrates for ms milliseconds, replacing any vibration still running.
     */
    public static void vibrate(long ms) {
        init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(ms);
        }
    }

    public static void cancel() {
        init();
        vibrator.cancel();
    }
}
