package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lihang.chart.view.ChartLineScoreView;
import com.melteria.dtpd.customview.LeoTitleBar;

/**
 * Binding of activity_test_walk (walk-line game): status-bar spacer, title bar, timer, heading arrow,
 * heading chart, beat seek bar with its label, and the countdown mask with its number and tip.
 * It has no bindable variables.
 */
public abstract class ActivityTestWalkBinding extends ViewDataBinding {
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final LeoTitleBar layoutTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ImageView ivDirection;
    @NonNull
    public final ChartLineScoreView lineChart;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final View viewMask;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvTip;

    public ActivityTestWalkBinding(Object obj, View view, int i, View viewStatusBar, LeoTitleBar layoutTitle, TextView tvTime, ImageView ivDirection, ChartLineScoreView lineChart, TextView tvSpeed, SeekBar seekBar, View viewMask, TextView tvCountdown, TextView tvTip) {
        super(obj, view, i);
        this.viewStatusBar = viewStatusBar;
        this.layoutTitle = layoutTitle;
        this.tvTime = tvTime;
        this.ivDirection = ivDirection;
        this.lineChart = lineChart;
        this.tvSpeed = tvSpeed;
        this.seekBar = seekBar;
        this.viewMask = viewMask;
        this.tvCountdown = tvCountdown;
        this.tvTip = tvTip;
    }
}
