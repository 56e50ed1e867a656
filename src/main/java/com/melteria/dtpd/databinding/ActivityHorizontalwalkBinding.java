/*
 * Holds final references to the views of the horizontal-walk layout for its screen to use. The
 * constructor passes the binding object, root view and observed-field count to ViewDataBinding and
 * stores each view as given. ActivityHorizontalwalkBindingImpl fills it from the array that
 * mapBindings returns.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.melteria.dtpd.customview.GameCircleView;
import com.melteria.dtpd.customview.LeoTitleBar;

/**
 * Binding of activity_horizontalwalk (horizontal-walk game), its fields named after the layout's
 * view ids. It has no bindable variables.
 */
public abstract class ActivityHorizontalwalkBinding extends ViewDataBinding {
    /**
     * hwGauge is a GameCircleView and hwTitle a LeoTitleBar; the others are plain Views, one
     * SeekBar and TextViews.
     */
    @NonNull
    public final GameCircleView hwGauge;
    @NonNull
    public final LeoTitleBar hwTitle;
    @NonNull
    public final View hwMask;
    @NonNull
    public final SeekBar hwSeekBar;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView hwCurrentDegrees;
    @NonNull
    public final TextView hwAvgDegrees;
    @NonNull
    public final TextView hwMaxDegrees;
    @NonNull
    public final TextView hwMinDegrees;
    @NonNull
    public final TextView hwSpeed;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final View hwStatusBar;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView hwSteps;

    /**
     * The view parameters must keep the order of the casts in ActivityHorizontalwalkBindingImpl,
     * which passes array slots 1 to 14 here.
     */
    public ActivityHorizontalwalkBinding(Object obj, View view, int localFieldCount, GameCircleView hwGauge, LeoTitleBar hwTitle, View hwMask, SeekBar hwSeekBar, TextView tvTip, TextView hwCurrentDegrees, TextView hwAvgDegrees, TextView hwMaxDegrees, TextView hwMinDegrees, TextView hwSpeed, TextView tvCountdown, View hwStatusBar, TextView tvTime, TextView hwSteps) {
        super(obj, view, localFieldCount);
        this.hwGauge = hwGauge;
        this.hwTitle = hwTitle;
        this.hwMask = hwMask;
        this.hwSeekBar = hwSeekBar;
        this.tvTip = tvTip;
        this.hwCurrentDegrees = hwCurrentDegrees;
        this.hwAvgDegrees = hwAvgDegrees;
        this.hwMaxDegrees = hwMaxDegrees;
        this.hwMinDegrees = hwMinDegrees;
        this.hwSpeed = hwSpeed;
        this.tvCountdown = tvCountdown;
        this.hwStatusBar = hwStatusBar;
        this.tvTime = tvTime;
        this.hwSteps = hwSteps;
    }
}
