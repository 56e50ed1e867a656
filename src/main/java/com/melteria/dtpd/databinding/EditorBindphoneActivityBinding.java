/*
 * Declares the base type that EditorBindphoneActivityBindingImpl fills: the constructor keeps the
 * two views it is given, and the subclass implements the setter that attaches the listener during
 * a rebind.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title bar and the action text showing the bound phone, plus one bindable click
 * listener.
 */
public abstract class EditorBindphoneActivityBinding extends ViewDataBinding {
    /**
     * Holds the listener last passed to setOnClickListener; executeBindings in the subclass reads
     * it when a rebind runs.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final MyviewLayoutToolbarBinding titleBar;
    @NonNull
    public final TextView actionText;

    public EditorBindphoneActivityBinding(Object obj, View view, int i, MyviewLayoutToolbarBinding titleBar, TextView actionText) {
        super(obj, view, i);
        this.titleBar = titleBar;
        this.actionText = actionText;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
