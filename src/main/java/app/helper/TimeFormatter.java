package app.helper;

import android.app.Activity;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.dialog.DialogUtils;
import app.util.ToastUtils;

/**
 * Count-down texts of the games, the expiry check and the messages shown with it.
 */
public class TimeFormatter {

    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Seconds as "mm:ss", e.g. 300 gives "05:00" and 65 gives "01:05".
     */
    public static String format(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatSeconds(int seconds) {
        return format(seconds);
    }

    /**
     * True unless date (yyyy-MM-dd) parses and lies in the future: an unreadable date, a past
     * date and today all count as expired.
     */
    public static boolean isExpired(String date) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date end = date == null ? null : format.parse(date, position);
        if (end == null || position.getIndex() != date.length()) {
            return true;
        }
        return !new Date().before(end);
    }

    public static void showMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * A one-button dialog with content and the button's text; the button closes it.
     */
    public static void showPrompt(String content, String confirmText, Activity activity) {
        DialogUtils.showInfoDialog(activity, content, confirmText, new DialogUtils.ConfirmCallback() {
            @Override
            public void onConfirm() {
            }
        });
    }
}
