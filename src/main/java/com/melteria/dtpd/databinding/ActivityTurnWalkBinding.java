/*
 * Holds the turn-walk game's views as public final fields, set once by a constructor that
 * ActivityTurnWalkBindingImpl calls with views from its mapped array. Parameters run
 * alphabetically by field name rather than in layout order, so the Impl passes its slots out of
 * sequence.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.customview.LeoTitleBar;
import com.melteria.dtpd.customview.SeekBarAndText;

/**
 * Exposes the views of the turn-walk game. It has no bindable variables.
 */
public abstract class ActivityTurnWalkBinding extends ViewDataBinding {
    /**
     * Bound from R.id.ll_countdown, and typed RelativeLayout despite the ll prefix.
     */
    @NonNull
    public final RelativeLayout countdownLayout;
    @NonNull
    public final SeekBarAndText seekBar;
    /**
     * Bound from R.id.status_bar and typed as a plain View.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final LinearLayout tipView;
    @NonNull
    public final LeoTitleBar titleBar;
    @NonNull
    public final TextView tvAvgDegrees;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCountdown;
    /**
     * Bound from R.id.tv_rate, so search by that id when editing the layout.
     */
    @NonNull
    public final TextView tvFrequency;
    @NonNull
    public final TextView tvTime;

    /**
     * Arguments are positional, in the order ActivityTurnWalkBindingImpl passes them.
     */
    public ActivityTurnWalkBinding(Object obj, View view, int i, RelativeLayout relativeLayout, SeekBarAndText seekBarAndText, View view2, LinearLayout linearLayout, LeoTitleBar leoTitleBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Stores each argument by position; swapping two neighbours of the same type, such as the
        // five TextViews, still compiles.
        super(obj, view, i);
        this.countdownLayout = relativeLayout;
        this.seekBar = seekBarAndText;
        this.statusBarView = view2;
        this.tipView = linearLayout;
        this.titleBar = leoTitleBar;
        this.tvAvgDegrees = textView;
        this.tvCount = textView2;
        this.tvCountdown = textView3;
        this.tvFrequency = textView4;
        this.tvTime = textView5;
    }
}
