/*
 * Holds the main screen's views that code reaches by field, plus the click listener for its two
 * tabs. A subclass fills the view fields from the mapped layout and applies the listener to both
 * tabs when it binds.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The main screen: the content frame and the two tabs, which take the click listener.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * Read by the subclass when it binds. Change it through setOnClickListener so that the change
     * is flagged and a rebind is requested.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final FrameLayout activityMainContent;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;

    /**
     * The subclass passes slots 1 to 3 of its mapped view array, in this order.
     */
    public MainActivityBinding(Object obj, View view, int i, FrameLayout activityMainContent, RelativeLayout firstLayout, RelativeLayout secondLayout) {
        super(obj, view, i);
        this.activityMainContent = activityMainContent;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
