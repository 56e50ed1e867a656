package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The title bar of the settings, editor and web screens: its back view.
 */
public abstract class MyviewLayoutToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView backView;

    public MyviewLayoutToolbarBinding(Object obj, View view, int i, TextView backView) {
        super(obj, view, i);
        this.backView = backView;
    }
}
