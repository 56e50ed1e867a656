/*
 * Gives code fields for the read-aloud game card: its title text and five bar charts, first to
 * fifth. A subclass fills them from its mapped views in constructor order.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lihang.chart.view.ChartBarScoreView;

/**
 * The read-aloud game: its title and one bar chart per sentence. It has no bindable variables.
 */
public abstract class ReportItemReadloudBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ChartBarScoreView chartFirst;
    @NonNull
    public final ChartBarScoreView chartSecond;
    @NonNull
    public final ChartBarScoreView chartThird;
    @NonNull
    public final ChartBarScoreView chartFourth;
    @NonNull
    public final ChartBarScoreView chartFifth;

    /**
     * All five charts share one type, so only argument order ties each chart to its id. The
     * subclass passes slot 1 for the title and slots 2 to 6 for the charts, in this order.
     */
    public ReportItemReadloudBinding(Object obj, View view, int i, TextView titleText, ChartBarScoreView chartFirst, ChartBarScoreView chartSecond, ChartBarScoreView chartThird, ChartBarScoreView chartFourth, ChartBarScoreView chartFifth) {
        super(obj, view, i);
        this.titleText = titleText;
        this.chartFirst = chartFirst;
        this.chartSecond = chartSecond;
        this.chartThird = chartThird;
        this.chartFourth = chartFourth;
        this.chartFifth = chartFifth;
    }
}
