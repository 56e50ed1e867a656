/*
 * Holds the read-aloud screen's views as public final fields, so screen code reads them off the
 * binding instead of looking each one up by id. ActivityReadAloudBindingImpl collects the views
 * from the inflated layout and calls the constructor once. The constructor stores each argument in
 * the field of the same name, and nothing is reassigned afterwards. Fields run in this order:
 * status bar, title bar, time text, intro line and scroll view; then the six, two, three, four and
 * five groups; then the tip text, a progress bar, and the countdown and start-tip containers.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.customview.LeoTitleBar;
import com.melteria.dtpd.customview.LineProgressView;

/**
 * Exposes the views of the read-aloud game: five groups of prompt lines, each round's text and
 * its 0..1000 progress bar, and the countdown overlay. It has no bindable variables.
 */
public abstract class ActivityReadAloudBinding extends ViewDataBinding {
    /**
     * Typed as a plain View and bound from R.id.status_bar, so only View methods apply without a
     * cast.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final LeoTitleBar titleBar;
    /**
     * Bound from R.id.tv_time, so the field name and the id name differ.
     */
    @NonNull
    public final TextView remainTimeText;
    @NonNull
    public final LineProgressView introLineView;
    @NonNull
    public final ScrollView scrollView;
    /**
     * The six and five groups each carry two line views, while the two, three and four groups
     * carry one.
     */
    @NonNull
    public final LineProgressView sixFirstLineView;
    @NonNull
    public final LineProgressView sixSecondLineView;
    /**
     * Within every group, text N pairs with the progress bar of the same number, and the six, two,
     * three and four groups each have three such pairs.
     */
    @NonNull
    public final TextView sixText1;
    @NonNull
    public final ProgressBar sixProgress1;
    @NonNull
    public final TextView sixText2;
    @NonNull
    public final ProgressBar sixProgress2;
    @NonNull
    public final TextView sixText3;
    @NonNull
    public final ProgressBar sixProgress3;
    /**
     * Bound from R.id.two_line, and the three and four line views follow the same id pattern.
     */
    @NonNull
    public final LineProgressView twoLineView;
    @NonNull
    public final TextView twoText1;
    @NonNull
    public final ProgressBar twoProgress1;
    @NonNull
    public final TextView twoText2;
    @NonNull
    public final ProgressBar twoProgress2;
    @NonNull
    public final TextView twoText3;
    @NonNull
    public final ProgressBar twoProgress3;
    @NonNull
    public final LineProgressView threeLineView;
    @NonNull
    public final TextView threeText1;
    @NonNull
    public final ProgressBar threeProgress1;
    @NonNull
    public final TextView threeText2;
    @NonNull
    public final ProgressBar threeProgress2;
    @NonNull
    public final TextView threeText3;
    @NonNull
    public final ProgressBar threeProgress3;
    @NonNull
    public final LineProgressView fourLineView;
    @NonNull
    public final TextView fourText1;
    @NonNull
    public final ProgressBar fourProgress1;
    @NonNull
    public final TextView fourText2;
    @NonNull
    public final ProgressBar fourProgress2;
    @NonNull
    public final TextView fourText3;
    @NonNull
    public final ProgressBar fourProgress3;
    /**
     * The five group stops at two text and progress pairs, so there is no fiveText3 or
     * fiveProgress3.
     */
    @NonNull
    public final LineProgressView fiveFirstLineView;
    @NonNull
    public final LineProgressView fiveSecondLineView;
    @NonNull
    public final TextView fiveText1;
    @NonNull
    public final ProgressBar fiveProgress1;
    @NonNull
    public final TextView fiveText2;
    @NonNull
    public final ProgressBar fiveProgress2;
    @NonNull
    public final TextView tipText;
    /**
     * A single bar bound from R.id.progress_bar, separate from the numbered bars inside each
     * group.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Bound from R.id.ll_countdown but typed RelativeLayout, so a cast to LinearLayout fails.
     */
    @NonNull
    public final RelativeLayout countdownLayout;
    @NonNull
    public final TextView countdownText;
    /**
     * Bound from R.id.ll_tip.
     */
    @NonNull
    public final LinearLayout startTipView;

    /**
     * Arguments are positional, in the order ActivityReadAloudBindingImpl passes them.
     */
    public ActivityReadAloudBinding(Object obj, View root, int i, View statusBarView, LeoTitleBar titleBar, TextView remainTimeText, LineProgressView introLineView, ScrollView scrollView, LineProgressView sixFirstLineView, LineProgressView sixSecondLineView, TextView sixText1, ProgressBar sixProgress1, TextView sixText2, ProgressBar sixProgress2, TextView sixText3, ProgressBar sixProgress3, LineProgressView twoLineView, TextView twoText1, ProgressBar twoProgress1, TextView twoText2, ProgressBar twoProgress2, TextView twoText3, ProgressBar twoProgress3, LineProgressView threeLineView, TextView threeText1, ProgressBar threeProgress1, TextView threeText2, ProgressBar threeProgress2, TextView threeText3, ProgressBar threeProgress3, LineProgressView fourLineView, TextView fourText1, ProgressBar fourProgress1, TextView fourText2, ProgressBar fourProgress2, TextView fourText3, ProgressBar fourProgress3, LineProgressView fiveFirstLineView, LineProgressView fiveSecondLineView, TextView fiveText1, ProgressBar fiveProgress1, TextView fiveText2, ProgressBar fiveProgress2, TextView tipText, ProgressBar progressBar, RelativeLayout countdownLayout, TextView countdownText, LinearLayout startTipView) {
        // Runs first so ViewDataBinding records the component, the root view and the local field
        // count; the Impl passes 0 for that count because nothing is observed.
        super(obj, root, i);
        // Each argument reaches its field purely by position, from objArr[1] for statusBarView up
        // to objArr[45] for startTipView in the Impl. Adding a view means changing this signature,
        // the Impl's casts and viewIdMap together.
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.remainTimeText = remainTimeText;
        this.introLineView = introLineView;
        this.scrollView = scrollView;
        this.sixFirstLineView = sixFirstLineView;
        this.sixSecondLineView = sixSecondLineView;
        this.sixText1 = sixText1;
        this.sixProgress1 = sixProgress1;
        this.sixText2 = sixText2;
        this.sixProgress2 = sixProgress2;
        this.sixText3 = sixText3;
        this.sixProgress3 = sixProgress3;
        this.twoLineView = twoLineView;
        this.twoText1 = twoText1;
        this.twoProgress1 = twoProgress1;
        this.twoText2 = twoText2;
        this.twoProgress2 = twoProgress2;
        this.twoText3 = twoText3;
        this.twoProgress3 = twoProgress3;
        this.threeLineView = threeLineView;
        this.threeText1 = threeText1;
        this.threeProgress1 = threeProgress1;
        this.threeText2 = threeText2;
        this.threeProgress2 = threeProgress2;
        this.threeText3 = threeText3;
        this.threeProgress3 = threeProgress3;
        this.fourLineView = fourLineView;
        this.fourText1 = fourText1;
        this.fourProgress1 = fourProgress1;
        this.fourText2 = fourText2;
        this.fourProgress2 = fourProgress2;
        this.fourText3 = fourText3;
        this.fourProgress3 = fourProgress3;
        this.fiveFirstLineView = fiveFirstLineView;
        this.fiveSecondLineView = fiveSecondLineView;
        this.fiveText1 = fiveText1;
        this.fiveProgress1 = fiveProgress1;
        this.fiveText2 = fiveText2;
        this.fiveProgress2 = fiveProgress2;
        this.tipText = tipText;
        this.progressBar = progressBar;
        this.countdownLayout = countdownLayout;
        this.countdownText = countdownText;
        this.startTipView = startTipView;
    }
}
