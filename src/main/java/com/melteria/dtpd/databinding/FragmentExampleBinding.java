package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Layout fragment_example: a bare root, which no screen inflates.
 */
public abstract class FragmentExampleBinding extends ViewDataBinding {

    public FragmentExampleBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
