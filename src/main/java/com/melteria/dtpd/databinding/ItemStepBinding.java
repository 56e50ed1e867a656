package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_step: the step's number label and its text. It has no bindable variables.
 */
public abstract class ItemStepBinding extends ViewDataBinding {
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView titleText;

    public ItemStepBinding(Object obj, View view, int i, TextView numberText, TextView titleText) {
        super(obj, view, i);
        this.numberText = numberText;
        this.titleText = titleText;
    }
}
