/*
 * Exposes the ten child views of one step row as final fields, set once by the constructor, with
 * no bindable variables, so adapter code can reach the node, the two DashView segments and the
 * card's icon and texts without view lookups.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.customview.DashView;

/**
 * One step of today's plan: the dashed time line with its node, and the card.
 */
public abstract class ItemDrugProgressBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout stepOneLayout;
    @NonNull
    public final DashView dashSecond;
    /**
     * stepThreeLayout is typed as plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View stepThreeLayout;
    @NonNull
    public final DashView dashFirst;
    @NonNull
    public final LinearLayout shadowCard;
    @NonNull
    public final LinearLayout stepTwoLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;

    /**
     * The parameters follow the order in which the implementing class passes its slots 1 to 10, so
     * inserting a view means changing both.
     */
    public ItemDrugProgressBinding(Object obj, View view, int i, LinearLayout stepOneLayout, DashView dashSecond, View stepThreeLayout, DashView dashFirst, LinearLayout shadowCard, LinearLayout stepTwoLayout, ImageView iconView, TextView titleText, TextView subtitleText, TextView valueText) {
        super(obj, view, i);
        this.stepOneLayout = stepOneLayout;
        this.dashSecond = dashSecond;
        this.stepThreeLayout = stepThreeLayout;
        this.dashFirst = dashFirst;
        this.shadowCard = shadowCard;
        this.stepTwoLayout = stepTwoLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
