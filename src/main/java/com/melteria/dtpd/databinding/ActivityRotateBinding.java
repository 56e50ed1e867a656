/*
 * Holds the rotate game's views as public final fields that screen code reads off the binding. The
 * generated subclass supplies them by position after the ViewDataBinding arguments. Besides the
 * rotation view and title bar, it carries the tip and countdown containers, the seek bar with its
 * label, and the degree, rate and time texts.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.customview.GameRotateView;
import com.melteria.dtpd.customview.LeoTitleBar;
import com.melteria.dtpd.customview.SeekBarAndText;

/**
 * Exposes the views of the rotate game. It has no bindable variables.
 */
public abstract class ActivityRotateBinding extends ViewDataBinding {
    @NonNull
    public final GameRotateView rotateView;
    @NonNull
    public final LeoTitleBar titleBar;
    @NonNull
    public final LinearLayout llTip;
    /**
     * A RelativeLayout despite the ll prefix, so a cast to LinearLayout fails.
     */
    @NonNull
    public final RelativeLayout llCountdown;
    @NonNull
    public final SeekBarAndText seekBar;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView statusBar;
    @NonNull
    public final TextView tvDegrees;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvTime;

    /**
     * Arguments are positional, in the order ActivityRotateBindingImpl passes them.
     */
    public ActivityRotateBinding(Object obj, View view, int i, GameRotateView gameRotateView, LeoTitleBar leoTitleBar, LinearLayout linearLayout, RelativeLayout relativeLayout, SeekBarAndText seekBarAndText, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        // Arguments reach fields by position: the first TextView becomes tvCountdown, the second
        // becomes statusBar, and so on through the fifth, which becomes tvTime.
        super(obj, view, i);
        this.rotateView = gameRotateView;
        this.titleBar = leoTitleBar;
        this.llTip = linearLayout;
        this.llCountdown = relativeLayout;
        this.seekBar = seekBarAndText;
        this.tvCountdown = textView;
        this.statusBar = textView2;
        this.tvDegrees = textView3;
        this.tvRate = textView4;
        this.tvTime = textView5;
    }
}
