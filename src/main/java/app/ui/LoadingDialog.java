/*
 * Shows a centered spinner dialog with an optional message. createLoading builds, configures and
 * shows a new dialog and stores it in the static current field, replacing any earlier reference
 * without dismissing it. The spinner's frame animation starts in onWindowFocusChanged, once the
 * window is on screen. The message view id comes from the Material library's R class, the spinner
 * and layout from the app's own.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * 设置进度条信息
     */
    public void setMessage(CharSequence message) {
        // Null or empty messages leave the view unchanged, so a message hidden by createLoading
        // stays hidden.
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

    public static LoadingDialog current;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, gained or lost; start() on an AnimationDrawable that is
        // already running has no effect.
        ImageView imageView = (ImageView) findViewById(com.melteria.dtpd.R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }

    /**
     * 弹出自定义ProgressDialog
     *
     * @param context         上下文
     * @param message         提示
     * @param cancelable      是否按返回键取消
     * @param cancelListener 按下返回监听
     */
    public static LoadingDialog createLoading(Context context, CharSequence message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // Each call makes a new dialog and overwrites current.
        current = new LoadingDialog(context, com.melteria.dtpd.R.style.Custom_Progress);
        current.setTitle("");
        current.setContentView(com.melteria.dtpd.R.layout.progress_dialog);
        if (message == null || message.length() == 0) {
            current.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView) current.findViewById(R.id.message);
            txt.setText(message);
        }
        // 按返回键是否取消
        current.setCancelable(cancelable);
        current.setCanceledOnTouchOutside(false);
        // 监听返回键处理
        current.setOnCancelListener(cancelListener);
        // 设置居中
        current.getWindow().getAttributes().gravity = Gravity.CENTER;
        // Gravity was written into this same attributes object above; setAttributes below applies
        // it together with the dim change.
        WindowManager.LayoutParams lp = current.getWindow().getAttributes();
        // 设置背景层透明度
        lp.dimAmount = 0.05f;
        current.getWindow().setAttributes(lp);
        current.show();
        return current;
    }
}
