/*
 * Exposes the views of the use tab, from the status bar and plan header through the step counts
 * and progress list, plus two included layouts held as their own bindings. A single bindable click
 * listener is the only variable. The generated subclass attaches it to imageView alone during
 * executeBindings, and runs the included bindings' passes from its own pass.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The use tab: the plan header (imageView opens the plan switch and takes the click listener), today's steps, the finish view (include_empty) and the agreement tip (include_agreement).
 */
public abstract class UseFragmentBinding extends ViewDataBinding {
    /**
     * Last value given to setOnClickListener. It may be null, and the subclass reads it when it
     * rebinds.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final View statusBar;
    @NonNull
    public final LinearLayout planLayout;
    @NonNull
    public final LinearLayout imageView;
    @NonNull
    public final TextView planNameText;
    @NonNull
    public final TextView arrowView;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final TextView needCountText;
    @NonNull
    public final TextView completedCountText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final RecyclerView progressList;
    @NonNull
    public final IncludeEmptyBinding finishLayout;
    @NonNull
    public final IncludeAgreementBinding tipLayout;

    /**
     * Arguments come in the slot order of the subclass's id table, and the last two are bindings
     * of the included layouts rather than views.
     */
    public UseFragmentBinding(Object obj, View view, int i, View statusBar, LinearLayout planLayout, LinearLayout imageView, TextView planNameText, TextView arrowView, LinearLayout progressLayout, TextView needCountText, TextView completedCountText, TextView unitText, RecyclerView progressList, IncludeEmptyBinding finishLayout, IncludeAgreementBinding tipLayout) {
        super(obj, view, i);
        this.statusBar = statusBar;
        this.planLayout = planLayout;
        this.imageView = imageView;
        this.planNameText = planNameText;
        this.arrowView = arrowView;
        this.progressLayout = progressLayout;
        this.needCountText = needCountText;
        this.completedCountText = completedCountText;
        this.unitText = unitText;
        this.progressList = progressList;
        this.finishLayout = finishLayout;
        this.tipLayout = tipLayout;
    }

    /**
     * Implementations store the listener, mark it dirty, notify property id 2 and schedule a
     * rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
