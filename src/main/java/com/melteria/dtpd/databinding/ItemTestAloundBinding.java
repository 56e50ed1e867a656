package com.melteria.dtpd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one row of the read-aloud test list. No view is reached and nothing is bound.
 */
public abstract class ItemTestAloundBinding extends ViewDataBinding {

    public ItemTestAloundBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
