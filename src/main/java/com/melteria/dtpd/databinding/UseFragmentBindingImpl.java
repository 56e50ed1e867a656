/*
 * Binds the use tab. The library walks the layout into a 13-slot array, and the second constructor
 * casts slots 1 to 10 into views and turns slots 11 and 12, the roots of two includes, into their
 * own bindings with DataBindingUtil.bind. The click listener arrives through setOnClickListener or
 * setVariable with id 2. executeBindings attaches it to imageView and then runs the included
 * bindings, so one pass on this binding also refreshes them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melteria.dtpd.R;

public class UseFragmentBindingImpl extends UseFragmentBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Bit 1 marks a listener change and bit 2 a full invalidation, and executeBindings tests both
     * with mask 3.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.statusBar, 1);
        viewIdMap.put(R.id.planLayout, 2);
        viewIdMap.put(R.id.imageView, 3);
        viewIdMap.put(R.id.planNameText, 4);
        viewIdMap.put(R.id.arrowView, 5);
        viewIdMap.put(R.id.progressLayout, 6);
        viewIdMap.put(R.id.needCountText, 7);
        viewIdMap.put(R.id.completedCountText, 8);
        viewIdMap.put(R.id.unitText, 9);
        viewIdMap.put(R.id.progressList, 10);
        viewIdMap.put(R.id.finishLayout, 11);
        viewIdMap.put(R.id.tipLayout, 12);
    }

    public UseFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Size 13 is the root plus the twelve mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, includedLayouts, viewIdMap));
    }

    public UseFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order must match the id table. Slots 11 and 12 must be include roots, because bind
        // relies on their layout tag to produce the included bindings.
        super(dataBindingComponent, view, 0, (View) objArr[1], (LinearLayout) objArr[2], (LinearLayout) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (LinearLayout) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[9], (RecyclerView) objArr[10], (IncludeEmptyBinding) DataBindingUtil.bind((View) objArr[11]), (IncludeAgreementBinding) DataBindingUtil.bind((View) objArr[12]));
        this.mDirtyFlags = -1;
        mboundView0 = (RelativeLayout) objArr[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only bit 2 and leaves the included bindings' flags alone.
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
        }
        // Checked after releasing the lock, so a pending rebind in either include also counts as
        // pending here.
        if (this.finishLayout.hasPendingBindings()) {
            return true;
        }
        if (this.tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (2 != i) {
            return false;
        }
        setOnClickListener((View.OnClickListener) obj);
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Stored before the flag is set, so the scheduled pass reads the new listener.
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // For example, construction leaves 2, and 2 & 3 is nonzero, so imageView gets the
        // listener; a null listener clears its handler.
        if ((j & 3) != 0) {
            this.imageView.setOnClickListener(onClickListener);
        }
        // Runs on every pass whatever the flags are, so pending changes in the includes are
        // applied here too.
        executeBindingsOn(this.finishLayout);
        executeBindingsOn(this.tipLayout);
    }
}
