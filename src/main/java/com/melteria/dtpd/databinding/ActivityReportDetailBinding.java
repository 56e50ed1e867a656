package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melteria.dtpd.customview.abilityview.AbilityMapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for the report detail layout: the header with the ability map, the list of
 * report sections, the compact title shown on scrolling, and one bindable click listener for the
 * two back buttons.
 */
public abstract class ActivityReportDetailBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final AbilityMapView abilityMapView;
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * The header's back button (id backBtn).
     */
    @NonNull
    public final ImageView firstClickView;
    /**
     * The compact title's back button (id back_scroll_btn).
     */
    @NonNull
    public final ImageView secondClickView;
    @NonNull
    public final LinearLayout scrollTitleLayout;
    @NonNull
    public final LinearLayout headerBackground;
    @NonNull
    public final RecyclerView reportRecyclerView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout scrollTitleBar;
    @NonNull
    public final SmartRefreshLayout listContainer;
    @NonNull
    public final TextView scrollStatusBarView;
    @NonNull
    public final TextView statusBarView;
    @NonNull
    public final TextView patientNameText;
    @NonNull
    public final TextView drugInfoText;
    @NonNull
    public final TextView titleNameText;
    @NonNull
    public final TextView titleStatusBarView;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView scoreText;

    /**
     * Arguments are positional, in the order ActivityReportDetailBindingImpl passes them.
     */
    public ActivityReportDetailBinding(Object obj, View view, int i, CoordinatorLayout coordinatorLayout, AbilityMapView abilityMapView, AppBarLayout appBarLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, SmartRefreshLayout smartRefreshLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(obj, view, i);
        this.abilityMapView = abilityMapView;
        this.appBarLayout = appBarLayout;
        this.firstClickView = imageView;
        this.secondClickView = imageView2;
        this.scrollTitleLayout = linearLayout;
        this.headerBackground = linearLayout2;
        this.reportRecyclerView = recyclerView;
        this.headerLayout = relativeLayout;
        this.scrollTitleBar = relativeLayout2;
        this.listContainer = smartRefreshLayout;
        this.scrollStatusBarView = textView;
        this.statusBarView = textView2;
        this.patientNameText = textView3;
        this.drugInfoText = textView4;
        this.titleNameText = textView5;
        this.titleStatusBarView = textView6;
        this.createTimeText = textView8;
        this.scoreText = textView9;
    }

    /**
     * Implementations store the listener and schedule a rebind that attaches it to both back
     * buttons.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
