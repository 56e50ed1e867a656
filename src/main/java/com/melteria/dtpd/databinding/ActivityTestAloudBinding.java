/*
 * Exposes two buttons and a recycler view of a layout, along with a bindable click listener that
 * the generated subclass attaches to both buttons during binding passes.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melteria.dtpd.customview.LeoTitleBar;

public abstract class ActivityTestAloudBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button secondButton;

    /**
     * Stores both buttons and the list, and passes obj, view and the int on to ViewDataBinding.
     */
    public ActivityTestAloudBinding(Object obj, View view, int i, Button button, Button button2, LeoTitleBar leoTitleBar, LinearLayout linearLayout, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.firstButton = button;
        this.secondButton = button2;
        this.recyclerView = recyclerView2;
    }

    /**
     * The subclass stores the listener and schedules a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
