/*
 * Builds a dialog with content text and cancel and confirm buttons from an inflated layout.
 * build() must come first, because it fills the view fields and creates the Dialog that the other
 * methods use. Cancel only dismisses; confirm dismisses and then runs the caller's listener. Empty
 * or null texts fall back to default labels, and hideButtons turns the dialog into a single-button
 * notice.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melteria.dtpd.R;

public class SimpleDialogBuilder {
    public Dialog dialog;
    public Context context;
    public TextView contentView;
    public View divider;
    public TextView cancelButton;
    public TextView confirmButton;


    public SimpleDialogBuilder(Context context) {
        this.context = context;
    }


    public SimpleDialogBuilder setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            contentView.setText("内容");
        } else {
            contentView.setText(content);
        }
        return this;
    }


    public SimpleDialogBuilder build() {
        // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_simple, null);
        contentView = view.findViewById(R.id.tv_luyue);
        divider = view.findViewById(R.id.home_operation_blank);
        cancelButton = view.findViewById(R.id.btn_cancel);
        confirmButton = view.findViewById(R.id.btn_confirm);

        // The dialog field is read at click time, so assigning it below is enough.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.DialogTheme);
        // 将布局设置给Dialog
        dialog.setContentView(view);
        return this;
    }

    /**
     * Hides cancel and the divider view and swaps the confirm background to a different drawable;
     * call it after build().
     */
    public SimpleDialogBuilder hideButtons() {
        cancelButton.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        confirmButton.setBackground(confirmButton.getContext().getResources().getDrawable(R.drawable.btn_shape_white));
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public SimpleDialogBuilder setCancelable(boolean cancelable) {
        // Requires build() to have run; dialog is null before that.
        dialog.setCancelable(cancelable);
        return this;
    }

    public SimpleDialogBuilder setCancelText(String cancelText) {
        if (TextUtils.isEmpty(cancelText)) {
            cancelButton.setText("取消");
        } else {
            cancelButton.setText(cancelText);
        }
        return this;
    }

    public SimpleDialogBuilder setConfirmText(String confirmText) {
        if (TextUtils.isEmpty(confirmText)) {
            confirmButton.setText("确定");
        } else {
            confirmButton.setText(confirmText);
        }
        return this;
    }

    public SimpleDialogBuilder setConfirmListener(final View.OnClickListener listener) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the caller's listener.
                dialog.dismiss();
                listener.onClick(v);

            }
        });
        return this;
    }

}
