package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Layout pop_carm: a bare root, which no screen inflates.
 */
public abstract class PopCarmBinding extends ViewDataBinding {

    public PopCarmBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
