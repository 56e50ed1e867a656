/*
 * Binds the code-entry layout: mapBindings fills an 11-slot array from the inflated root, and the
 * second constructor casts the slots into the base class fields. A listener given through
 * setOnClickListener or setVariable(2, ...) is applied to the content layout and action text on
 * the next executeBindings. In mDirtyFlags, bit 1 marks a new listener and bit 2 a full
 * invalidation; either one makes the pass reattach the listener.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.R;

public class ActivityRegistCodeBindingImpl extends ActivityRegistCodeBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.regist_icon, 3);
        viewIdMap.put(R.id.regist_title, 4);
        viewIdMap.put(R.id.regist_subtitle, 5);
        viewIdMap.put(R.id.hint_text, 6);
        viewIdMap.put(R.id.first_code_input, 7);
        viewIdMap.put(R.id.second_code_input, 8);
        viewIdMap.put(R.id.third_code_input, 9);
        viewIdMap.put(R.id.fourth_code_input, 10);
    }

    public ActivityRegistCodeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 11 slots: the root at 0, the two click targets at 1 and 2, and the mapped ids at 3 to
        // 10.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, but 2 & 3 is still nonzero, so the listener is
            // reapplied anyway.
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
            // Reading and clearing happen under one lock, so a listener set after the snapshot
            // leaves bit 1 set for the following pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // Example: j = 1 after setOnClickListener and j = 2 after invalidateAll; both pass this
        // test, and a null listener clears click handling on both views.
        if ((j & 3) != 0) {
            this.contentLayout.setOnClickListener(onClickListener);
            this.actionText.setOnClickListener(onClickListener);
        }
    }

    public ActivityRegistCodeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[1], (EditText) objArr[7], (EditText) objArr[8], (EditText) objArr[9], (EditText) objArr[10], (ImageView) objArr[3], (TextView) objArr[2], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[4]);
        this.mDirtyFlags = -1;
        this.contentLayout.setTag(null);
        mboundView0 = (RelativeLayout) objArr[0];
        mboundView0.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
