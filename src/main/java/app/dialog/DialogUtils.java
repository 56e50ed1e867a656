/*
 * Static helpers that build and show a dialog builder in a fixed setup and send the confirm click
 * to a ConfirmCallback. Each helper calls build() first, then sets texts and options, and shows
 * the dialog only if the activity is non-null and not finishing. Clicking confirm dismisses the
 * dialog before onConfirm runs.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public final class DialogUtils {

    public static void showConfirmDialog(Activity activity, String title, String content, String confirmText, final ConfirmCallback callback) {
        ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(activity);
        dialogBuilder.build();
        dialogBuilder.setContent(content);
        dialogBuilder.setTitle(title);
        dialogBuilder.setConfirmText(confirmText);
        dialogBuilder.hideShadow();
        dialogBuilder.setCancelable(false);
        dialogBuilder.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
            }
        });
        // A finishing activity gets no dialog window; the dialog is still built but never shown.
        if (activity != null && !activity.isFinishing())
            dialogBuilder.show();
    }

    /**
     * The confirm dialog with the default title.
     */
    public static void showConfirmDialog(Activity activity, String content, String confirmText, final ConfirmCallback callback) {
        // The empty title makes setTitle fall back to its default title text.
        showConfirmDialog(activity, "", content, confirmText, callback);
    }

    /**
     * Unlike the other two helpers this leaves the dialog cancelable and shows both buttons with
     * caller-given text.
     */
    public static void showCancelDialog(Activity activity, String content,String confirmText, String cancelText, final ConfirmCallback callback) {
        SimpleDialogBuilder simpleDialogBuilder = new SimpleDialogBuilder(activity);
        simpleDialogBuilder.build();
        simpleDialogBuilder.setContent(content);
        simpleDialogBuilder.setConfirmText(confirmText);
        simpleDialogBuilder.setCancelText(cancelText);
        simpleDialogBuilder.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
            }
        });
        if (activity != null && !activity.isFinishing())
            simpleDialogBuilder.show();
    }

    public static void showInfoDialog(Activity activity,String content, String confirmText, final ConfirmCallback callback) {
        SimpleDialogBuilder simpleDialogBuilder = new SimpleDialogBuilder(activity);
        simpleDialogBuilder.build();
        simpleDialogBuilder.setContent(content);
        simpleDialogBuilder.setCancelable(false);
        simpleDialogBuilder.setConfirmText(confirmText);
        // With cancel hidden and setCancelable(false), the confirm button is the only way to close
        // this dialog.
        simpleDialogBuilder.hideButtons();
        simpleDialogBuilder.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
            }
        });
        if (activity != null && !activity.isFinishing())
            simpleDialogBuilder.show();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
