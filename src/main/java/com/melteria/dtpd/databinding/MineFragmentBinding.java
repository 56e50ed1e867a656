package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Layout mine_fragment: a bare root, which no screen inflates.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {

    public MineFragmentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
