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
 * Binding of activity_stride_walk (stride-walk game): title bar, status-bar spacer, timer, the
 * three stats, the beat seek bar with its label, the tip and the countdown cover with its number.
 * It has no bindable variables.
 */
public abstract class ActivityStrideWalkBinding extends ViewDataBinding {
    @NonNull
    public final LeoTitleBar includeTitle;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final RelativeLayout countdownLayout;
    @NonNull
    public final SeekBarAndText seekBar;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView statusBar;
    @NonNull
    public final TextView tvAvgPace;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvBeat;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvPace;

    /**
     * Arguments are positional, in the order ActivityStrideWalkBindingImpl passes them; the views
     * the screen does not reach are not kept.
     */
    public ActivityStrideWalkBinding(Object obj, View view, int i, LeoTitleBar leoTitleBar, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, SeekBarAndText seekBarAndText, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        super(obj, view, i);
        this.includeTitle = leoTitleBar;
        this.tipLayout = linearLayout;
        this.countdownLayout = relativeLayout3;
        this.seekBar = seekBarAndText;
        this.tvCountdown = textView;
        this.statusBar = textView2;
        this.tvAvgPace = textView3;
        this.tvDistance = textView4;
        this.tvBeat = textView5;
        this.tvTime = textView6;
        this.tvPace = textView7;
    }
}
