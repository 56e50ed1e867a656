/*
 * Binds the agreement include. The static map sends the tick box, the two link texts and the
 * status text to slots 1 to 4, and mapBindings fills a five-slot array with the root at 0. The
 * constructor hands slots 1 to 4 to the superclass and keeps the root LinearLayout itself. With no
 * variables, the dirty flag is set by invalidateAll and cleared by executeBindings, with nothing
 * else in between.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.R;

public class IncludeAgreementBindingImpl extends IncludeAgreementBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.checkBox, 1);
        viewIdMap.put(R.id.user_agreement, 2);
        viewIdMap.put(R.id.privacy_policy, 3);
        viewIdMap.put(R.id.statusView, 4);
    }

    public IncludeAgreementBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Array size 5 is the root plus the four mapped ids; a slot number above 4 in the map
        // would fall outside it.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    public IncludeAgreementBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4]);
        // -1 marks everything dirty only until invalidateAll replaces it with 1 at the end of this
        // constructor.
        this.mDirtyFlags = -1;
        mboundView0 = (LinearLayout) objArr[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now, so the flag is still 1 when this
        // call returns.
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
        // No variables exist, so every id is refused with false.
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
}
