/*
 * Binds the main screen layout. It maps the root and three views with ids into a four-slot array
 * and hands the three to the base class. Changes set bits in mDirtyFlags under the object's lock.
 * requestRebind then schedules executeBindings, which takes the flags, clears them and puts the
 * stored listener on both tabs if either bit was set.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Value 1 marks a new click listener and value 2 a full invalidation. executeBindings acts on
     * either.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.activity_main_content, 1);
        viewIdMap.put(R.id.first_layout, 2);
        viewIdMap.put(R.id.second_layout, 3);
    }

    public MainActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    public MainActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1], (RelativeLayout) objArr[2], (RelativeLayout) objArr[3]);
        this.mDirtyFlags = -1;
        mboundView0 = (RelativeLayout) objArr[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 2 is taken, the same id that setOnClickListener announces through
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not
        // applied.
        if (2 != i) {
            return false;
        }
        setOnClickListener((View.OnClickListener) obj);
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // OR keeps a pending full invalidation: flags at 2 become 3, and executeBindings still
            // sees both.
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
        // Example: after setOnClickListener alone j is 1, after invalidateAll alone it is 2, and
        // after both it is 3. Each gives a nonzero mask, so both tabs receive the current
        // listener, which may be null.
        if ((j & 3) != 0) {
            this.firstLayout.setOnClickListener(onClickListener);
            this.secondLayout.setOnClickListener(onClickListener);
        }
    }
}
