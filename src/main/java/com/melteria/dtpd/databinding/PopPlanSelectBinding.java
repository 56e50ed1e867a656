/*
 * Exposes the plan list view so code can fill it. The subclass passes it in from the mapped layout
 * and binds no variables.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The plan switch panel: the list of plans.
 */
public abstract class PopPlanSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public PopPlanSelectBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
