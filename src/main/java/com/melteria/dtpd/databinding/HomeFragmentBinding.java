/*
 * Holds the banner strip and the article list as final fields, which a subclass passes in once
 * through the constructor after mapping them from the inflated views.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The article home: a strip of banners over the list of articles.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final RecyclerView homeList;

    public HomeFragmentBinding(Object obj, View view, int i, LinearLayout bannerLayout, RecyclerView homeList) {
        super(obj, view, i);
        this.bannerLayout = bannerLayout;
        this.homeList = homeList;
    }
}
