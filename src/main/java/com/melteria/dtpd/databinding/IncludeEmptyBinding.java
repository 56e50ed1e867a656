package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * An empty or finished view: a picture and a line of text, bound from imageEmpty (BR id 3) and
 * textEmpty (BR id 1), which callers set with setIcon and setTitle.
 */
public abstract class IncludeEmptyBinding extends ViewDataBinding {
    @Bindable
    public String mTextEmpty;
    @Bindable
    public int mImageEmpty;
    @NonNull
    public final LinearLayout finishView;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;

    public IncludeEmptyBinding(Object obj, View view, int i, LinearLayout finishView, ImageView emptyImage, TextView emptyText) {
        super(obj, view, i);
        this.finishView = finishView;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
    }

    public abstract void setTitle(@Nullable String textEmpty);

    public abstract void setIcon(int imageEmpty);
}
