/*
 * Binds a layout of distance, pace, rate, tip and countdown views that has no variables.
 * mapBindings collects the root and eighteen id-mapped views into a 19-slot array, and the
 * constructor casts the slots in the order the base class constructor expects. Binding passes have
 * nothing to apply and only clear mDirtyFlags, so hasPendingBindings turns false after each pass.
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

public class ActivityStrideWalkBindingImpl extends ActivityStrideWalkBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Five entries are keyed by literal integers instead of R.id names; mapBindings matches
        // them against view ids just like the named ones, filling slots 4, 6, 7, 8 and 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.title_bar, 2);
        viewIdMap.put(R.id.tv_tip, 3);
        viewIdMap.put(2131296704, 4);
        viewIdMap.put(R.id.tv_distance, 5);
        viewIdMap.put(2131296956, 6);
        viewIdMap.put(2131296729, 7);
        viewIdMap.put(2131296988, 8);
        viewIdMap.put(R.id.tv_pace, 9);
        viewIdMap.put(2131296703, 10);
        viewIdMap.put(R.id.tv_avg_pace, 11);
        viewIdMap.put(R.id.tv_rate, 12);
        viewIdMap.put(R.id.ll_tip, 13);
        viewIdMap.put(R.id.seek_bar, 14);
        viewIdMap.put(R.id.ll_countdown, 15);
        viewIdMap.put(R.id.status_bar, 16);
        viewIdMap.put(R.id.tv_time, 17);
        viewIdMap.put(R.id.tv_countdown, 18);
    }

    public ActivityStrideWalkBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 19 slots: the root at 0 and the mapped views at 1 to 18.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass; 1 is the only flag used.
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
        // Accepts any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Never requests a rebind, because no observable fields are bound.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityStrideWalkBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LeoTitleBar) objArr[2], (LinearLayout) objArr[13], (RelativeLayout) objArr[10], (RelativeLayout) objArr[4], (RelativeLayout) objArr[15], (RelativeLayout) objArr[7], (SeekBarAndText) objArr[14], (TextView) objArr[18], (TextView) objArr[16], (TextView) objArr[11], (TextView) objArr[5], (TextView) objArr[12], (TextView) objArr[17], (TextView) objArr[9], (TextView) objArr[6], (TextView) objArr[1], (TextView) objArr[3], (TextView) objArr[8]);
        // Starts fully dirty; invalidateAll then sets 1 and schedules the first pass, after which
        // the flags fall back to 0.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
