package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.smartloadview.SmartLoadingView;
import com.melteria.dtpd.customview.LeoTitleBar;

/**
 * Binding of game_title_activity: the title bar, the cover frame (image and, when there is
 * one, the video), intro, duration, step list and the start button. It has no bindable variables.
 */
public abstract class GameTitleActivityBinding extends ViewDataBinding {
    @NonNull
    public final LeoTitleBar titleBar;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartLoadingView loadingView;

    public GameTitleActivityBinding(Object obj, View view, int i, LeoTitleBar titleBar, FrameLayout frameLayout, ImageView imageView, TextView firstTextView, TextView secondTextView, RecyclerView recyclerView, SmartLoadingView loadingView) {
        super(obj, view, i);
        this.titleBar = titleBar;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }
}
