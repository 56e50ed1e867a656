/*
 * Gives code fields for the sideways-walk game card: the title, the maximum, minimum and average
 * texts, the total steps text and the line chart. A subclass fills them from its mapped views in
 * constructor order.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lihang.chart.view.ChartLineScoreView;

/**
 * The sideways-walk game: title, degree figures, total steps and the line chart. It has no
 * bindable variables.
 */
public abstract class ReportItemHoriwalkBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView maxText;
    @NonNull
    public final TextView minText;
    @NonNull
    public final TextView avgText;
    @NonNull
    public final TextView totalStepsText;
    @NonNull
    public final ChartLineScoreView chart;

    /**
     * The subclass passes slots 1 to 6 of its mapped array in this order. Four arguments share the
     * TextView type, so swapping two of them would still compile but put each view in the wrong
     * field.
     */
    public ReportItemHoriwalkBinding(Object obj, View view, int i, TextView titleText, TextView maxText, TextView minText, TextView avgText, TextView totalStepsText, ChartLineScoreView chart) {
        super(obj, view, i);
        this.titleText = titleText;
        this.maxText = maxText;
        this.minText = minText;
        this.avgText = avgText;
        this.totalStepsText = totalStepsText;
        this.chart = chart;
    }
}
