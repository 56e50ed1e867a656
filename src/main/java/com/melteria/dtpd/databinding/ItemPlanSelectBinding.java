package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One plan: the card (selected when it is the chosen plan), its name and date.
 */
public abstract class ItemPlanSelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout card;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public ItemPlanSelectBinding(Object obj, View view, int i, LinearLayout card, TextView subtitleText, TextView titleText) {
        super(obj, view, i);
        this.card = card;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
