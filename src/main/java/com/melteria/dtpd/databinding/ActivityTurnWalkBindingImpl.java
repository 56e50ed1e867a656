/*
 * Creates the turn-walk binding. mapBindings fills an 11-slot array, with the root RelativeLayout
 * at 0 and the ten ids of viewIdMap at 1 to 10. The array constructor hands those slots to
 * ActivityTurnWalkBinding in that class's own parameter order. With no variables, a rebind after
 * the constructor's invalidateAll only resets mDirtyFlags to 0.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.R;
import com.melteria.dtpd.customview.LeoTitleBar;
import com.melteria.dtpd.customview.SeekBarAndText;

/**
 * Binding with no variables. It only maps views and clears its dirty state on each pass.
 */
public class ActivityTurnWalkBindingImpl extends ActivityTurnWalkBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Only bit 1 is used, for a full invalidation.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // View ids fill slots 1 to 10. Slot 0 is the root view.
        viewIdMap.put(R.id.status_bar, 1);
        viewIdMap.put(R.id.title_bar, 2);
        viewIdMap.put(R.id.tv_time, 3);
        viewIdMap.put(R.id.tv_count, 4);
        viewIdMap.put(R.id.tv_avg_degrees, 5);
        // tv_rate feeds tvFrequency in the superclass.
        viewIdMap.put(R.id.tv_rate, 6);
        viewIdMap.put(R.id.seek_bar, 7);
        viewIdMap.put(R.id.ll_tip, 8);
        viewIdMap.put(R.id.ll_countdown, 9);
        viewIdMap.put(R.id.tv_countdown, 10);
    }

    public ActivityTurnWalkBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 11 is the root plus the ten mapped slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includedLayouts, viewIdMap));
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityTurnWalkBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are picked out of order to fit the superclass's parameters: objArr[9]
        // (ll_countdown) comes first, then objArr[7] (seek_bar) and objArr[1] (status_bar), ending
        // with objArr[3] (tv_time). Changing either order means changing the other too.
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[9], (SeekBarAndText) objArr[7], (View) objArr[1], (LinearLayout) objArr[8], (LeoTitleBar) objArr[2], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[10], (TextView) objArr[6], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first binding pass.
        invalidateAll();
    }
}
