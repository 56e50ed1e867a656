/*
 * Holds the views of a code-entry screen (four EditText code inputs, a hint text, an action text
 * and a content layout) plus a bindable click listener. The generated subclass pushes that
 * listener onto views during binding.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegistCodeBinding extends ViewDataBinding {
    /**
     * Set by setOnClickListener; the subclass reads it in executeBindings when it applies the
     * listener.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final EditText firstCodeInput;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText secondCodeInput;
    @NonNull
    public final EditText thirdCodeInput;
    @NonNull
    public final EditText fourthCodeInput;

    /**
     * Stores the layout, the inputs and two text views as fields, and hands obj, view and the int
     * to ViewDataBinding.
     */
    public ActivityRegistCodeBinding(Object obj, View view, int i, RelativeLayout contentLayout, EditText firstCodeInput, EditText secondCodeInput, EditText thirdCodeInput, EditText fourthCodeInput, ImageView registIcon, TextView actionText, TextView registSubtitle, TextView hintText, TextView registTitle) {
        super(obj, view, i);
        this.contentLayout = contentLayout;
        this.firstCodeInput = firstCodeInput;
        this.secondCodeInput = secondCodeInput;
        this.thirdCodeInput = thirdCodeInput;
        this.fourthCodeInput = fourthCodeInput;
        this.actionText = actionText;
        this.hintText = hintText;
    }

    /**
     * Implemented by the generated subclass, which stores the listener and schedules a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
