package com.melteria.dtpd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This layout binds no views and no variables.
 */
public abstract class PopLoginOutBinding extends ViewDataBinding {

    public PopLoginOutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
