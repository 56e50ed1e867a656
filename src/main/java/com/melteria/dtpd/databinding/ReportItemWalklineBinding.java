/*
 * Gives calling code fixed references to the two text views and the line chart of a straight-line
 * walk report row. The generated subclass fills them once, in slot order, from the mapped view
 * array.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lihang.chart.view.ChartLineScoreView;

/**
 * The straight-line walk game: title, straightness and the line chart. It has no bindable
 * variables.
 */
public abstract class ReportItemWalklineBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ChartLineScoreView lineChart;

    public ReportItemWalklineBinding(Object obj, View view, int i, TextView valueText, TextView labelText, ChartLineScoreView lineChart) {
        super(obj, view, i);
        this.valueText = valueText;
        this.labelText = labelText;
        this.lineChart = lineChart;
    }
}
