/*
 * Shows short toasts through the context that ContextHolder holds; show is another name for
 * showToast.
 */
package app.util;

import android.widget.Toast;

import app.util.context.ContextHolder;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(ContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        showToast(msg);
    }
}
