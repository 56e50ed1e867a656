/*
 * Builds the read-aloud binding by walking the inflated layout once with
 * ViewDataBinding.mapBindings. That call fills a 46-slot array: the root RelativeLayout at slot 0
 * and the views whose ids are listed in viewIdMap at slots 1 to 45. The array-taking constructor
 * casts each slot into a superclass field, then marks the binding dirty and requests a rebind. No
 * variable is bound, so a binding pass only resets mDirtyFlags, and hasPendingBindings reports
 * whether that reset is still outstanding.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.R;
import com.melteria.dtpd.customview.LeoTitleBar;
import com.melteria.dtpd.customview.LineProgressView;

/**
 * Binding with no variables. It only maps views and clears its dirty state on each pass.
 */
public class ActivityReadAloudBindingImpl extends ActivityReadAloudBinding {

    /**
     * Null, so mapBindings resolves no included layout as a separate binding.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, so the array
     * constructor can fetch a view by slot number.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * The root RelativeLayout, taken from slot 0.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Only bit 1 is used, for a full invalidation.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // View ids fill slots 1 to 45. Slot 0 is the root view.
        viewIdMap.put(R.id.status_bar, 1);
        viewIdMap.put(R.id.title_bar, 2);
        // tv_time lands in remainTimeText, and ll_countdown, tv_countdown and ll_tip further down
        // land in countdownLayout, countdownText and startTipView.
        viewIdMap.put(R.id.tv_time, 3);
        viewIdMap.put(R.id.intro_line, 4);
        viewIdMap.put(R.id.scroll_view, 5);
        viewIdMap.put(R.id.six_first_line, 6);
        viewIdMap.put(R.id.six_second_line, 7);
        viewIdMap.put(R.id.six_text_1, 8);
        viewIdMap.put(R.id.six_progress_1, 9);
        viewIdMap.put(R.id.six_text_2, 10);
        viewIdMap.put(R.id.six_progress_2, 11);
        viewIdMap.put(R.id.six_text_3, 12);
        viewIdMap.put(R.id.six_progress_3, 13);
        viewIdMap.put(R.id.two_line, 14);
        viewIdMap.put(R.id.two_text_1, 15);
        viewIdMap.put(R.id.two_progress_1, 16);
        viewIdMap.put(R.id.two_text_2, 17);
        viewIdMap.put(R.id.two_progress_2, 18);
        viewIdMap.put(R.id.two_text_3, 19);
        viewIdMap.put(R.id.two_progress_3, 20);
        viewIdMap.put(R.id.three_line, 21);
        viewIdMap.put(R.id.three_text_1, 22);
        viewIdMap.put(R.id.three_progress_1, 23);
        viewIdMap.put(R.id.three_text_2, 24);
        viewIdMap.put(R.id.three_progress_2, 25);
        viewIdMap.put(R.id.three_text_3, 26);
        viewIdMap.put(R.id.three_progress_3, 27);
        viewIdMap.put(R.id.four_line, 28);
        viewIdMap.put(R.id.four_text_1, 29);
        viewIdMap.put(R.id.four_progress_1, 30);
        viewIdMap.put(R.id.four_text_2, 31);
        viewIdMap.put(R.id.four_progress_2, 32);
        viewIdMap.put(R.id.four_text_3, 33);
        viewIdMap.put(R.id.four_progress_3, 34);
        viewIdMap.put(R.id.five_first_line, 35);
        viewIdMap.put(R.id.five_second_line, 36);
        viewIdMap.put(R.id.five_text_1, 37);
        viewIdMap.put(R.id.five_progress_1, 38);
        viewIdMap.put(R.id.five_text_2, 39);
        viewIdMap.put(R.id.five_progress_2, 40);
        viewIdMap.put(R.id.tip_text, 41);
        viewIdMap.put(R.id.progress_bar, 42);
        viewIdMap.put(R.id.ll_countdown, 43);
        viewIdMap.put(R.id.tv_countdown, 44);
        viewIdMap.put(R.id.ll_tip, 45);
    }

    public ActivityReadAloudBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 46 is the array size: the root plus slots 1 to 45. It must stay one above the highest
        // slot in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 46, includedLayouts, viewIdMap));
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

    public ActivityReadAloudBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each slot is cast to its parameter's type, so a view whose type changes in the layout
        // throws ClassCastException here.
        super(dataBindingComponent, view, 0, (View) objArr[1], (LeoTitleBar) objArr[2], (TextView) objArr[3], (LineProgressView) objArr[4], (ScrollView) objArr[5], (LineProgressView) objArr[6], (LineProgressView) objArr[7], (TextView) objArr[8], (ProgressBar) objArr[9], (TextView) objArr[10], (ProgressBar) objArr[11], (TextView) objArr[12], (ProgressBar) objArr[13], (LineProgressView) objArr[14], (TextView) objArr[15], (ProgressBar) objArr[16], (TextView) objArr[17], (ProgressBar) objArr[18], (TextView) objArr[19], (ProgressBar) objArr[20], (LineProgressView) objArr[21], (TextView) objArr[22], (ProgressBar) objArr[23], (TextView) objArr[24], (ProgressBar) objArr[25], (TextView) objArr[26], (ProgressBar) objArr[27], (LineProgressView) objArr[28], (TextView) objArr[29], (ProgressBar) objArr[30], (TextView) objArr[31], (ProgressBar) objArr[32], (TextView) objArr[33], (ProgressBar) objArr[34], (LineProgressView) objArr[35], (LineProgressView) objArr[36], (TextView) objArr[37], (ProgressBar) objArr[38], (TextView) objArr[39], (ProgressBar) objArr[40], (TextView) objArr[41], (ProgressBar) objArr[42], (RelativeLayout) objArr[43], (TextView) objArr[44], (LinearLayout) objArr[45]);
        // Every bit is set here; invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass.
        invalidateAll();
    }
}
