package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Layout home_new_fragment: a bare root, which no screen inflates.
 */
public abstract class HomeNewFragmentBinding extends ViewDataBinding {

    public HomeNewFragmentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
