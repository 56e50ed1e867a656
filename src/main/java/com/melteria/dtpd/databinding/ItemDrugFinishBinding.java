/*
 * Holds the row's container and label as final fields for adapter code to use directly, and
 * declares no bindable variables.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The start and end rows of the step list.
 */
public abstract class ItemDrugFinishBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView labelText;

    /**
     * Both views arrive from slots 1 and 2 of the mapped array in the implementing class.
     */
    public ItemDrugFinishBinding(Object obj, View view, int i, LinearLayout container, TextView labelText) {
        super(obj, view, i);
        this.container = container;
        this.labelText = labelText;
    }
}
