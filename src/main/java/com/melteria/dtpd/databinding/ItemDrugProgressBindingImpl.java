/*
 * Binds one step row. The static block maps ten ids to slots 1 to 10, and mapBindings fills an
 * eleven-slot array with the LinearLayout root at 0. The constructor casts each slot to the type
 * the superclass field expects. No variables are bound, so the dirty flag only records whether the
 * pass scheduled after construction or invalidateAll has run.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.R;
import com.melteria.dtpd.customview.DashView;

public class ItemDrugProgressBindingImpl extends ItemDrugProgressBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Slot numbers here fix the argument order of the super call. Slot 3 must stay the untyped
        // View, and slots 2 and 4 must stay the DashViews.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.stepOneLayout, 1);
        viewIdMap.put(R.id.dashSecond, 2);
        viewIdMap.put(R.id.stepThreeLayout, 3);
        viewIdMap.put(R.id.dashFirst, 4);
        viewIdMap.put(R.id.shadowCard, 5);
        viewIdMap.put(R.id.stepTwoLayout, 6);
        viewIdMap.put(R.id.iconView, 7);
        viewIdMap.put(R.id.titleText, 8);
        viewIdMap.put(R.id.subtitleText, 9);
        viewIdMap.put(R.id.valueText, 10);
    }

    public ItemDrugProgressBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    public ItemDrugProgressBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A layout edit that changes any of these view types fails here with ClassCastException
        // when the row is inflated.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (DashView) objArr[2], (View) objArr[3], (DashView) objArr[4], (LinearLayout) objArr[5], (LinearLayout) objArr[6], (ImageView) objArr[7], (TextView) objArr[8], (TextView) objArr[9], (TextView) objArr[10]);
        this.mDirtyFlags = -1;
        mboundView0 = (LinearLayout) objArr[0];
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
        return false;
    }

    /**
     * There are no observable fields, so a change notification never triggers a rebind.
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
}
