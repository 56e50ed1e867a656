/*
 * Holds the popular row's views as final fields, filled once by the constructor, with no bindable
 * variables.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the popular list: picture, running time and title.
 */
public abstract class ItemPopularBinding extends ViewDataBinding {
    /**
     * tagsLayout is the row's root view itself, since the implementing class passes slot 0 here.
     */
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;

    public ItemPopularBinding(Object obj, View view, int i, LinearLayout tagsLayout, ImageView imageView, TextView priceText, TextView titleText) {
        super(obj, view, i);
        this.tagsLayout = tagsLayout;
        this.imageView = imageView;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
