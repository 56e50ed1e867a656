package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title bar, the new phone input (codeInput) with its clear image, the code input
 * (phoneInput), the action text that requests the code and the confirm text, plus one bindable
 * click listener.
 */
public abstract class EditorPhoneActivityBinding extends ViewDataBinding {
    /**
     * Bindable, so setting the listener notifies observers of property id 2.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final MyviewLayoutToolbarBinding titleBar;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView confirmText;

    public EditorPhoneActivityBinding(Object obj, View view, int i, MyviewLayoutToolbarBinding titleBar, EditText codeInput, ImageView clearImage, EditText phoneInput, TextView actionText, TextView confirmText) {
        super(obj, view, i);
        this.titleBar = titleBar;
        this.codeInput = codeInput;
        this.clearImage = clearImage;
        this.phoneInput = phoneInput;
        this.actionText = actionText;
        this.confirmText = confirmText;
    }

    /**
     * Implementations store the listener and schedule a rebind that attaches it to the clickable
     * views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
