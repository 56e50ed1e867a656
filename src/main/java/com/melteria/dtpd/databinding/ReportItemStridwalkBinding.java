package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The stride-walk game: distance, valid steps and average pace under its title. It has no bindable
 * variables.
 */
public abstract class ReportItemStridwalkBinding extends ViewDataBinding {
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;

    public ReportItemStridwalkBinding(Object obj, View view, int i, TextView textFourth, TextView textFirst, TextView textSecond, TextView textThird) {
        super(obj, view, i);
        this.textFourth = textFourth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
