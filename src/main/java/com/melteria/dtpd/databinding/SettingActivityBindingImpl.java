/*
 * Binds the settings screen: the id table maps the included title bar and five text rows into
 * slots 1 to 6, and one click listener is routed to the five rows. Setting the listener, directly
 * or through setVariable with id 2, stores it, sets dirty bit 1, notifies observers and schedules
 * a rebind. executeBindings then attaches the current listener to each row, never to the title
 * bar.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.R;

public class SettingActivityBindingImpl extends SettingActivityBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Bit 1 means the listener changed. Bit 2 means a full invalidation. executeBindings tests
     * both with mask 3.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // View ids fill slots 1 to 6. Slot 0 is the root view. An include is found by its own id; its
        // root keeps the tag of the included layout, which binds it.
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.text24, 2);
        viewIdMap.put(R.id.text22, 3);
        viewIdMap.put(R.id.text23, 4);
        viewIdMap.put(R.id.action_text, 5);
        viewIdMap.put(R.id.action_delete, 6);
    }

    public SettingActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Size 7 is the root plus the six mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 still makes
            // executeBindings apply the current listener.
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
        // Any other id is declined with false. For id 2, a value that is not a click listener
        // makes the cast below throw.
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
        // Fires callbacks for property id 2 before the rebind is scheduled.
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
            // Copies and clears the flags under the lock, so a listener set during the pass marks
            // the binding dirty again. For example, after construction and one setOnClickListener
            // the flags are 2 | 1 = 3, and 3 & 3 is nonzero, so all five rows get the listener.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // Runs on the first pass and after every listener change. A null listener removes the
        // click handlers.
        if ((j & 3) != 0) {
            this.text24.setOnClickListener(onClickListener);
            this.text22.setOnClickListener(onClickListener);
            this.text23.setOnClickListener(onClickListener);
            this.actionText.setOnClickListener(onClickListener);
            this.actionDelete.setOnClickListener(onClickListener);
        }
    }

    public SettingActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the root of the included title bar, which bind turns into its own binding.
        // Slots 2 to 6 are the rows in id-table order.
        super(dataBindingComponent, view, 0, (MyviewLayoutToolbarBinding) DataBindingUtil.bind((View) objArr[1]), (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[6]);
        // All bits set until invalidateAll replaces them.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
