/*
 * Binds a layout built around a GameRotateView that has no variables: mapBindings locates the root
 * and thirteen id-mapped views in a 14-slot array. The constructor then casts each slot into the
 * base class field for the rotate view, title bar, seek bar, tip and countdown containers and text
 * views. Binding passes only reset mDirtyFlags.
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
import com.melteria.dtpd.customview.GameRotateView;
import com.melteria.dtpd.customview.LeoTitleBar;
import com.melteria.dtpd.customview.SeekBarAndText;

public class ActivityRotateBindingImpl extends ActivityRotateBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Slots 1 to 13 are all keyed here by view id, so only the root comes from slot 0 outside
        // this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.title_bar, 2);
        viewIdMap.put(R.id.tv_tip, 3);
        viewIdMap.put(R.id.tv_degrees_tip, 4);
        viewIdMap.put(R.id.rotate_view, 5);
        viewIdMap.put(R.id.tv_degrees, 6);
        viewIdMap.put(R.id.tv_rate, 7);
        viewIdMap.put(R.id.ll_tip, 8);
        viewIdMap.put(R.id.seek_bar, 9);
        viewIdMap.put(R.id.ll_countdown, 10);
        viewIdMap.put(R.id.status_bar, 11);
        viewIdMap.put(R.id.tv_time, 12);
        viewIdMap.put(R.id.tv_countdown, 13);
    }

    public ActivityRotateBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 slots: the root at 0 plus the thirteen mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; 1 is the value used here.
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
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass applies nothing and only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    public ActivityRotateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (GameRotateView) objArr[5], (LeoTitleBar) objArr[2], (LinearLayout) objArr[8], (RelativeLayout) objArr[10], (SeekBarAndText) objArr[9], (TextView) objArr[13], (TextView) objArr[11], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[12], (TextView) objArr[4], (TextView) objArr[1], (TextView) objArr[3]);
        // -1 sets every bit until invalidateAll replaces it with 1 and schedules the first pass.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
