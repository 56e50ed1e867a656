/*
 * Gives code direct fields for the section card's views, so a caller can set the icon, title,
 * score and games list. The subclass finds these views by id and passes them in, in the order of
 * this constructor.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One report section card: its icon, title, score text and the list of its games. It has no
 * bindable variables.
 */
public abstract class ReportItemFaterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The arguments fill the fields in order. The subclass passes slots 1 to 5 of its mapped array
     * here.
     */
    public ReportItemFaterBinding(Object obj, View view, int i, LinearLayout contentLayout, ImageView imageView, TextView titleText, TextView valueText, RecyclerView recyclerView) {
        super(obj, view, i);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.recyclerView = recyclerView;
    }
}
