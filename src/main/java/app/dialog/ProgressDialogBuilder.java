/*
 * Builds a non-cancelable dialog that shows a "progress/total" counter and has two buttons sharing
 * one click listener. build() must run before show or setProgress, since it creates the dialog and
 * finds the text view.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melteria.dtpd.R;

public class ProgressDialogBuilder {
    public Dialog dialog;
    public Context context;
    public TextView progressText;
    public View.OnClickListener listener;
    public ProgressDialogBuilder(Context context, View.OnClickListener listener) {
        this.context = context;

        this.listener = listener;


    }

    public ProgressDialogBuilder build() {
        // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_progress, null);
        progressText = view.findViewById(R.id.progress_text);
        // The same listener handles both buttons and can tell them apart by the clicked view's id;
        // neither click dismisses the dialog here.
        view.findViewById(R.id.btn_positive).setOnClickListener(listener);
        view.findViewById(R.id.tv_progress_cancel).setOnClickListener(listener);
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(false);
        // 将布局设置给Dialog
        dialog.setContentView(view);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setProgress(int progress,int total) {
        // Example: setProgress(3, 10) shows "3/10"; the two values are not compared or bounded.
        this.progressText.setText( progress+ "/" + total);
    }

}
