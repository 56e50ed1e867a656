/*
 * Gives calling code fixed references to the views of one rotation-game report row, so titles,
 * figures and the chart are filled in directly instead of through binding expressions. The
 * generated subclass supplies each view once, cast from the array built when the layout is walked.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lihang.chart.view.ChartLineScoreView;

/**
 * The rotation game: title, degree figures, the left/right switch and the line chart. It has no
 * bindable variables.
 */
public abstract class ReportItemRotaBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView maxText;
    @NonNull
    public final TextView minText;
    @NonNull
    public final TextView avgText;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ChartLineScoreView chart;

    /**
     * Argument order must match the slots the subclass reads from its mapped array, and the
     * subclass passes 0 for i.
     */
    public ReportItemRotaBinding(Object obj, View view, int i, TextView titleText, TextView maxText, TextView minText, TextView avgText, TextView leftText, TextView rightText, ChartLineScoreView chart) {
        super(obj, view, i);
        this.titleText = titleText;
        this.maxText = maxText;
        this.minText = minText;
        this.avgText = avgText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.chart = chart;
    }
}
