/*
 * Fills the horizontal-walk binding from the views that ViewDataBinding.mapBindings finds.
 * viewIdMap gives each view id a slot in the returned array, and the second constructor casts
 * slots 1 to 14 into the fields and keeps slot 0 as the root. With nothing to bind, the dirty-flag
 * methods only track whether a rebind is pending.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melteria.dtpd.R;
import com.melteria.dtpd.customview.GameCircleView;
import com.melteria.dtpd.customview.LeoTitleBar;

/**
 * Binding with no variables. It only maps views.
 */
public class ActivityHorizontalwalkBindingImpl extends ActivityHorizontalwalkBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 14; a new view id needs a new
        // slot and a matching cast in the constructor below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.hw_gauge, 1);
        viewIdMap.put(R.id.hw_title, 2);
        viewIdMap.put(R.id.hw_mask, 3);
        viewIdMap.put(R.id.hw_seek_bar, 4);
        viewIdMap.put(R.id.tv_tip, 5);
        viewIdMap.put(R.id.hw_current_degrees, 6);
        viewIdMap.put(R.id.hw_avg_degrees, 7);
        viewIdMap.put(R.id.hw_max_degrees, 8);
        viewIdMap.put(R.id.hw_min_degrees, 9);
        viewIdMap.put(R.id.hw_speed, 10);
        viewIdMap.put(R.id.tv_countdown, 11);
        viewIdMap.put(R.id.hw_status_bar, 12);
        viewIdMap.put(R.id.tv_time, 13);
        viewIdMap.put(R.id.hw_steps, 14);
    }

    public ActivityHorizontalwalkBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 15 is the array size: the root plus the 14 mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, includedLayouts, viewIdMap));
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variable id is accepted, so false is returned for every one.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all there is to execute, which leaves hasPendingBindings false
        // until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityHorizontalwalkBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (GameCircleView) objArr[1], (LeoTitleBar) objArr[2], (View) objArr[3], (SeekBar) objArr[4], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[9], (TextView) objArr[10], (TextView) objArr[11], (View) objArr[12], (TextView) objArr[13], (TextView) objArr[14]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // invalidateAll runs last, once every field is assigned; it turns the -1 flags into 1 and
        // asks for a rebind.
        invalidateAll();
    }
}
