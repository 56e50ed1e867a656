/*
 * Binds the plan list panel. The id map puts the list in slot 1 of a two-slot array, with slot 0
 * the root, and the constructor casts it and passes it to the base class. No variables are bound:
 * invalidateAll sets the single dirty bit and schedules a rebind, and executeBindings only clears
 * it.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melteria.dtpd.R;

public class PopPlanSelectBindingImpl extends PopPlanSelectBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 must agree with the index cast in the constructor and stay below the count of 2
        // passed to mapBindings.
        viewIdMap.put(R.id.recyclerView, 1);
    }

    public PopPlanSelectBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    public PopPlanSelectBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[1]);
        // Starts with all bits set, and invalidateAll below leaves only 1.
        this.mDirtyFlags = -1;
        mboundView0 = (LinearLayout) objArr[0];
        // Clears the root's binding tag, and setRootTag then stores this binding on the view.
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every id returns false, since no variable is taken.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
