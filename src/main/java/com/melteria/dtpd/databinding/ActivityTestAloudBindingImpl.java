/*
 * Binds the aloud test layout: a six-slot array from mapBindings supplies the root, two buttons
 * found by binding tag and three id-mapped views. A click listener given through
 * setOnClickListener or setVariable(2, ...) reaches both buttons on the next executeBindings. In
 * mDirtyFlags, bit 1 marks a new listener and bit 2 a full invalidation.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melteria.dtpd.R;
import com.melteria.dtpd.customview.LeoTitleBar;

public class ActivityTestAloudBindingImpl extends ActivityTestAloudBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Covers slots 3 to 5 only; the buttons in slots 1 and 2 are located by their binding
        // tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_bar, 3);
        viewIdMap.put(R.id.ll_buttons, 4);
        viewIdMap.put(R.id.recycler_view, 5);
    }

    public ActivityTestAloudBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh; it passes the j & 3 test just as a listener change
            // does.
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
        // Only id 2 maps to the listener; other ids return false.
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
            this.mDirtyFlags |= 1;
        }
        // notifyPropertyChanged(2) informs observers of this binding, and requestRebind defers the
        // view update to executeBindings.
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
            // Snapshot, then clear under the lock, so a listener set concurrently is not lost but
            // waits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // A null listener is applied too, which removes click handling from both buttons.
        if ((j & 3) != 0) {
            this.firstButton.setOnClickListener(onClickListener);
            this.secondButton.setOnClickListener(onClickListener);
        }
    }

    public ActivityTestAloudBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (Button) objArr[1], (Button) objArr[2], (LeoTitleBar) objArr[3], (LinearLayout) objArr[4], (RecyclerView) objArr[5]);
        this.mDirtyFlags = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
