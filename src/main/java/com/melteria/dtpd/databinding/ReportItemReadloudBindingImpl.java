/*
 * Binds the read-aloud report item. mapBindings fills a seven-slot array: slot 0 is the root
 * LinearLayout, slot 1 the title and slots 2 to 6 the five charts, by the ids in viewIdMap. The
 * constructor casts those six and hands them to the base class. No variables are bound, so
 * invalidateAll only sets dirty bit 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.chart.view.ChartBarScoreView;
import com.melteria.dtpd.R;

public class ReportItemReadloudBindingImpl extends ReportItemReadloudBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Only bit 1 is used, for a full invalidation, since this layout binds no variables.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // View ids fill slots 1 to 6. Slot 0 is the root view.
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.chart_first, 2);
        viewIdMap.put(R.id.chart_second, 3);
        viewIdMap.put(R.id.chart_third, 4);
        viewIdMap.put(R.id.chart_fourth, 5);
        viewIdMap.put(R.id.chart_fifth, 6);
    }

    public ReportItemReadloudBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 7 covers the root and the six id slots; it must exceed the largest slot
        // number, 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIdMap));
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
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

    public ReportItemReadloudBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Chart slots 2 to 6 map to first through fifth. Reordering these casts would still
        // compile but swap which chart each field holds.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (ChartBarScoreView) objArr[2], (ChartBarScoreView) objArr[3], (ChartBarScoreView) objArr[4], (ChartBarScoreView) objArr[5], (ChartBarScoreView) objArr[6]);
        // Every bit starts set, and invalidateAll at the end resets the value to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clears the root's binding tag, after which setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
