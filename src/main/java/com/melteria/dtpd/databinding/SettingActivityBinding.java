/*
 * Declares a settings screen's views: an included title bar, held as its own binding, and five
 * text rows. It also declares a bindable click listener, set through the abstract
 * setOnClickListener. A subclass passes the found views to the constructor, which only stores
 * them.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title bar and the settings rows (bound phone, user agreement, privacy policy, log
 * out, delete account), plus one bindable click listener.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * The title bar is an included layout, so its views are reached through this nested binding.
     */
    @NonNull
    public final MyviewLayoutToolbarBinding titleBar;
    @NonNull
    public final TextView text24;
    @NonNull
    public final TextView text22;
    @NonNull
    public final TextView text23;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView actionDelete;

    public SettingActivityBinding(Object obj, View view, int i, MyviewLayoutToolbarBinding titleBar, TextView text24, TextView text22, TextView text23, TextView actionText, TextView actionDelete) {
        super(obj, view, i);
        this.titleBar = titleBar;
        this.text24 = text24;
        this.text22 = text22;
        this.text23 = text23;
        this.actionText = actionText;
        this.actionDelete = actionDelete;
    }

    /**
     * A subclass implements this. Shown code does not say which rows it reaches.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
