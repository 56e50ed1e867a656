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

/**
 * Abstract binding for this layout. It exposes four code inputs, an action text and a hint text,
 * plus one bindable click listener.
 */
public abstract class ActivityRegistCodeBinding extends ViewDataBinding {
    /**
     * Bindable, so setting the listener notifies observers of property id 2.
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
     * Arguments are positional. Callers must pass views in this exact order, or they land in the
     * wrong fields.
     */
    public ActivityRegistCodeBinding(Object obj, View view, int i, RelativeLayout relativeLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.contentLayout = relativeLayout;
        this.firstCodeInput = editText;
        this.secondCodeInput = editText2;
        this.thirdCodeInput = editText3;
        this.fourthCodeInput = editText4;
        this.actionText = textView2;
        this.hintText = textView4;
    }

    /**
     * Implementations store the listener and schedule a rebind that attaches it to the clickable
     * views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
