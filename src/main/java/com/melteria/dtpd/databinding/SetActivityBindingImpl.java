/*
 * Binds a layout that has only a root LinearLayout and no variables. The public constructor
 * collects the view tree into a one-slot array, and the array constructor takes the root from slot
 * 0, retags it and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the lock on this. executeBindings only clears the flag.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SetActivityBindingImpl extends SetActivityBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Non-zero means a rebind is pending. It is read and written only inside synchronized blocks
     * on this.
     */
    public long mDirtyFlags;

    static {
        // No view of this layout is reached by id; only the root is bound.
        viewIdMap = null;
    }

    public SetActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 1 is the size of the view array: only the root is collected, into slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, a single bit stands for the whole binding. requestRebind then
            // schedules executeBindings.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variable is bound here.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No value reaches any view, so clearing the flag is all that is needed for
            // hasPendingBindings to return false.
            this.mDirtyFlags = 0;
        }
    }

    public SetActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // All bits set until invalidateAll replaces them.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        // The root's layout tag is cleared, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
