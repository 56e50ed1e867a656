/*
 * Creates the walk-line game's binding. mapBindings fills an 11-slot array, with the root
 * RelativeLayout at 0 and the ten ids of viewIdMap at 1 to 10. The array constructor casts those
 * slots into ActivityTestWalkBinding in the same order. Beyond that lookup, the binding keeps one
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lihang.chart.view.ChartLineScoreView;
import com.melteria.dtpd.R;
import com.melteria.dtpd.customview.LeoTitleBar;

/**
 * Binding with no variables. It only maps views.
 */
public class ActivityTestWalkBindingImpl extends ActivityTestWalkBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Holds 0 once bound, 1 after invalidateAll, and -1 only inside the constructor before its
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_status_bar, 1);
        viewIdMap.put(R.id.layout_title, 2);
        viewIdMap.put(R.id.tv_time, 3);
        viewIdMap.put(R.id.iv_direction, 4);
        viewIdMap.put(R.id.line_chart, 5);
        viewIdMap.put(R.id.tv_speed, 6);
        viewIdMap.put(R.id.seek_bar, 7);
        viewIdMap.put(R.id.view_mask, 8);
        viewIdMap.put(R.id.tv_countdown, 9);
        viewIdMap.put(R.id.tv_tip, 10);
    }

    public ActivityTestWalkBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 11 slots: the root plus ids 1 to 10.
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns false for every id, telling a caller that this layout takes no variable.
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

    public ActivityTestWalkBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot numbers here follow viewIdMap order, from view_status_bar at 1 to tv_tip at 10,
        // which matches the superclass parameter order.
        super(dataBindingComponent, view, 0, (View) objArr[1], (LeoTitleBar) objArr[2], (TextView) objArr[3], (ImageView) objArr[4], (ChartLineScoreView) objArr[5], (TextView) objArr[6], (SeekBar) objArr[7], (View) objArr[8], (TextView) objArr[9], (TextView) objArr[10]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first pass, which clears it again.
        invalidateAll();
    }
}
