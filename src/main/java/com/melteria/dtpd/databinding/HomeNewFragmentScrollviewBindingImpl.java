/*
 * Binds the home scroll layout without any variables. The static block maps seventeen view ids to
 * array slots 1 to 17. The two-argument constructor lets ViewDataBinding.mapBindings fill an
 * 18-slot array from the inflated tree, and the three-argument constructor casts those slots into
 * the typed view fields. The dirty flag only records whether the scheduled pass has run:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melteria.dtpd.R;

public class HomeNewFragmentScrollviewBindingImpl extends HomeNewFragmentScrollviewBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final NestedScrollView mboundView0;
    public long mDirtyFlags;

    static {
        // Each slot number here must match the cast at the same index in the three-argument
        // constructor. Renumbering one without the other gives a ClassCastException or hands the
        // wrong view to a field.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nameText, 1);
        viewIdMap.put(R.id.drugLayout, 2);
        viewIdMap.put(R.id.coverImage, 3);
        viewIdMap.put(R.id.drugNameText, 4);
        viewIdMap.put(R.id.companyText, 5);
        viewIdMap.put(R.id.specText, 6);
        viewIdMap.put(R.id.introText, 7);
        viewIdMap.put(R.id.planLayout, 8);
        viewIdMap.put(R.id.planList, 9);
        viewIdMap.put(R.id.emptyLayout, 10);
        viewIdMap.put(R.id.planDetailLayout, 11);
        viewIdMap.put(R.id.planNameText, 12);
        viewIdMap.put(R.id.illnessText, 13);
        viewIdMap.put(R.id.featureText, 14);
        viewIdMap.put(R.id.noPlanLayout, 15);
        viewIdMap.put(R.id.popularList, 16);
        viewIdMap.put(R.id.settingText, 17);
    }

    public HomeNewFragmentScrollviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 18 is one slot for the root at index 0 plus the 17 mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, includedLayouts, viewIdMap));
    }

    public HomeNewFragmentScrollviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are not passed in index order. Slot 17 (settingText) goes third, ahead of slot 2,
        // so reordering must follow the parameter list and not the numbers.
        super(dataBindingComponent, view, 0, (NestedScrollView) objArr[0], (TextView) objArr[1], (TextView) objArr[17], (LinearLayout) objArr[2], (ImageView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[7], (LinearLayout) objArr[8], (RecyclerView) objArr[9], (TextView) objArr[10], (LinearLayout) objArr[11], (TextView) objArr[12], (TextView) objArr[13], (TextView) objArr[14], (TextView) objArr[15], (RecyclerView) objArr[16]);
        // Starts with every bit set; invalidateAll at the end of this constructor replaces it with
        // 1.
        this.mDirtyFlags = -1;
        mboundView0 = (NestedScrollView) objArr[0];
        // Clears the tag the layout left on the root before setRootTag attaches this binding to
        // the view.
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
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

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only marks the work done, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }
}
