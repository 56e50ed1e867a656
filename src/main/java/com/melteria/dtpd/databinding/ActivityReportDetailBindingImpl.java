/*
 * Binds the report detail layout: mapBindings collects the root and twenty more views, including
 * the header, ability map, score texts and list, into a 21-slot array that the second constructor
 * casts into base class fields. A listener given through setOnClickListener or setVariable(2, ...)
 * reaches firstClickView and secondClickView on the next executeBindings. That happens whenever
 * mDirtyFlags has bit 1 (new listener) or bit 2 (full invalidation) set.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melteria.dtpd.R;
import com.melteria.dtpd.customview.abilityview.AbilityMapView;

public class ActivityReportDetailBindingImpl extends ActivityReportDetailBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_background, 3);
        viewIdMap.put(R.id.title_status_bar, 4);
        viewIdMap.put(R.id.drug_info_text, 5);
        viewIdMap.put(R.id.patient_name_text, 6);
        viewIdMap.put(R.id.create_time_text, 7);
        viewIdMap.put(R.id.header_layout, 8);
        viewIdMap.put(R.id.ability_map_view, 9);
        viewIdMap.put(R.id.score_text, 10);
        viewIdMap.put(R.id.status_bar, 11);
        viewIdMap.put(R.id.coordinator_layout, 12);
        viewIdMap.put(R.id.app_bar_layout, 13);
        viewIdMap.put(R.id.scroll_title_bar, 14);
        viewIdMap.put(R.id.list_container, 15);
        viewIdMap.put(R.id.recycler_view, 16);
        viewIdMap.put(R.id.title_text, 17);
        viewIdMap.put(R.id.scroll_title_layout, 18);
        viewIdMap.put(R.id.score_label_text, 19);
        viewIdMap.put(R.id.scroll_status_bar, 20);
    }

    public ActivityReportDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 21 is the highest mapped slot, 20, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because executeBindings reacts to either bit.
            this.mDirtyFlags = 2;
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
        // Other ids return false so the caller knows the variable was not taken; 2 is also the id
        // announced through notifyPropertyChanged.
        if (2 != i) {
            return false;
        }
        setOnClickListener((View.OnClickListener) obj);
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Stored before the flag is raised, so the pass it triggers reads the new listener.
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable objects are bound, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // One locked copy-and-clear; a listener set after the copy sets bit 1 again and is
            // applied on the following pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // Example: j = 1 gives 1 & 3 = 1 and j = 2 gives 2 & 3 = 2; both reattach the listener,
        // and a null listener removes click handling.
        if ((j & 3) != 0) {
            this.firstClickView.setOnClickListener(onClickListener);
            this.secondClickView.setOnClickListener(onClickListener);
        }
    }

    public ActivityReportDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CoordinatorLayout) objArr[12], (AbilityMapView) objArr[9], (AppBarLayout) objArr[13], (ImageView) objArr[1], (ImageView) objArr[2], (LinearLayout) objArr[18], (LinearLayout) objArr[3], (RecyclerView) objArr[16], (RelativeLayout) objArr[8], (RelativeLayout) objArr[14], (SmartRefreshLayout) objArr[15], (TextView) objArr[20], (TextView) objArr[11], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[17], (TextView) objArr[4], (TextView) objArr[19], (TextView) objArr[7], (TextView) objArr[10]);
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate these views; setRootTag then
        // links the root view to this binding.
        this.firstClickView.setTag(null);
        this.secondClickView.setTag(null);
        mboundView0 = (RelativeLayout) objArr[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
