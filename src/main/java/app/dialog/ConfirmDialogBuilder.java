/*
 * Builds a confirm dialog from an inflated layout with a title, content text, cancel and confirm
 * buttons and a shadow view. build() must be called first: it inflates the layout, fills every
 * view field and creates the Dialog, and each setter and hideShadow dereferences those fields. The
 * cancel button only dismisses; the confirm button dismisses and then runs the caller's listener.
 * Empty or null text arguments fall back to fixed default labels.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.melteria.dtpd.R;

public class ConfirmDialogBuilder {
    public Dialog dialog;
    public Context context;
    public TextView titleView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;
    public ShadowLayout shadowLayout;

    public ConfirmDialogBuilder(Context context) {
        this.context = context;
    }

    public ConfirmDialogBuilder setContent(String content) {
        // TextUtils.isEmpty treats null and empty alike, so either one shows the default content
        // text.
        if (TextUtils.isEmpty(content)) {
            contentView.setText("内容");
        } else {
            contentView.setText(content);
        }


        return this;
    }



    public ConfirmDialogBuilder setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setText("提示");
        } else {
            titleView.setText(title);
        }
        return this;
    }


    public ConfirmDialogBuilder build() {
        // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm, null);
        titleView = view.findViewById(R.id.dialog_title);
        contentView = view.findViewById(R.id.dialog_content);
        cancelButton = view.findViewById(R.id.btn_cancel);
        shadowLayout = view.findViewById(R.id.shadowLayout);
        confirmButton = view.findViewById(R.id.btn_confirm);

        // The dialog field is read at click time, not here, so creating it a few lines below is
        // enough.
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

    public void hideShadow() {
        shadowLayout.setVisibility(View.GONE);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public ConfirmDialogBuilder setCancelable(boolean cancelable) {
        // Requires build() to have run; dialog is null before that.
        dialog.setCancelable(cancelable);
        return this;
    }


    public ConfirmDialogBuilder setConfirmText(String confirmText) {
        if (TextUtils.isEmpty(confirmText)) {
            confirmButton.setText("确定");
        } else {
            confirmButton.setText(confirmText);
        }
        return this;
    }

    public ConfirmDialogBuilder setConfirmListener(final View.OnClickListener listener) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, so the caller's listener runs with the dialog already
                // closing.
                dialog.dismiss();
                listener.onClick(v);

            }
        });
        return this;
    }

}
