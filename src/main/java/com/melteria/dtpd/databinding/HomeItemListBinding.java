package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Layout home_item_list: a bare root, which no screen inflates.
 */
public abstract class HomeItemListBinding extends ViewDataBinding {

    public HomeItemListBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
