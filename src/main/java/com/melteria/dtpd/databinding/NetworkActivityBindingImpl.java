/*
 * Binds a layout that has only a root view. With an empty id map, mapBindings returns a one-slot
 * array holding the root. Nothing is bound beyond that, so the dirty flag only records a pending
 * full invalidation: invalidateAll sets it to 1 and requests a rebind, and executeBindings resets
 * it to 0.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.R;

public class NetworkActivityBindingImpl extends NetworkActivityBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Is 1 after invalidateAll and 0 after executeBindings, which hasPendingBindings reports as
     * true and false.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
    }

    public NetworkActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts, viewIdMap));
    }

    public NetworkActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // All bits start set, and invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1;
        mboundView0 = (FrameLayout) objArr[0];
        // Drops the root's binding tag, and setRootTag then ties this binding to the view.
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
        // Returns false for every id because this layout takes no variables.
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
