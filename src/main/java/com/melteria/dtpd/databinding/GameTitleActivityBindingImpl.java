/*
 * Maps the game title layout's RelativeLayout root and seven views found by id into the base
 * class's final fields, and keeps only a dirty flag for the binding framework to poll.
 * Construction clears the root's layout tag, stores this binding on the root and calls
 * invalidateAll. The rebind this schedules runs executeBindings, which only resets the flag, since
 * nothing is bound from data.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.smartloadview.SmartLoadingView;
import com.melteria.dtpd.R;
import com.melteria.dtpd.customview.LeoTitleBar;

/**
 * Binding with no variables. It only maps views.
 */
public class GameTitleActivityBindingImpl extends GameTitleActivityBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Ids take slots 1 to 7 in the order the constructor hands them to the base class; slot 0
        // is the root, found by its layout tag.
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.frame_layout, 2);
        viewIdMap.put(R.id.image_view, 3);
        viewIdMap.put(R.id.first_text_view, 4);
        viewIdMap.put(R.id.second_text_view, 5);
        viewIdMap.put(R.id.recycler_view, 6);
        viewIdMap.put(R.id.loading_view, 7);
    }

    public GameTitleActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots: the root plus the seven ids; the count must be the highest slot plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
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
            this.mDirtyFlags = 0;
        }
    }

    public GameTitleActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each slot is cast to the type of the field it feeds, so a view of another type in the
        // layout would throw ClassCastException here.
        super(dataBindingComponent, view, 0, (LeoTitleBar) objArr[1], (FrameLayout) objArr[2], (ImageView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (RecyclerView) objArr[6], (SmartLoadingView) objArr[7]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
