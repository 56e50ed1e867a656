/*
 * Soft-keyboard helpers: a test of whether a touch lies outside the focused EditText, and a call
 * that hides the keyboard.
 */
package app.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * True when the focused view is an EditText and the touch falls outside it, i.e. the
     * keyboard should go away.
     */
    public static boolean isTouchOutside(View focused, MotionEvent ev) {
        if (focused instanceof EditText) {
            int[] location = new int[2];
            // ev's x and y are compared with this window position, so the event must be in window
            // coordinates. The edges count as inside: with a left edge of 100 and a width of 200,
            // x = 300 is inside and x = 301 is outside.
            focused.getLocationInWindow(location);
            float x = ev.getX();
            float y = ev.getY();
            return x < location[0] || x > location[0] + focused.getWidth()
                    || y < location[1] || y > location[1] + focused.getHeight();
        }
        return false;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 lets the keyboard be hidden however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
