/*
 * Binds a read-aloud row whose whole layout is one TextView. No ids are mapped, so mapBindings
 * fills a one-slot array with just that root, and the constructor keeps it as mboundView0. Nothing
 * is bound: invalidateAll, hasPendingBindings and executeBindings only set, read and clear the
 * dirty flag.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTestAloundBindingImpl extends ItemTestAloundBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * With a null map, mapBindings records only the root, so an array size of 1 is enough.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    @NonNull
    public final TextView mboundView0;
    /**
     * Only bit 1 is used, for a full invalidation.
     */
    public long mDirtyFlags;

    public ItemTestAloundBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts, viewIdMap));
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    /**
     * There are no observed fields, so change events are ignored.
     */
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

    public ItemTestAloundBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Slot 0 is the root, cast to TextView; a layout whose root is another type fails here.
        this.mboundView0 = (TextView) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
