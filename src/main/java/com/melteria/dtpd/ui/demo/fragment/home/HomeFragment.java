/*
 * Shows the article list with a banner strip above it. initView creates one PopularAdapter and
 * stores it in both planAdapter and homeAdapter, then hooks up a scroll listener. initData asks
 * for the banners and for page 0. Every page request goes through loadPage, which records the page
 * number and hands the result to HomeFatherCallback along with that page. Banners go to
 * BannerCallback, and showBanners builds their views. The page field is the only state that the
 * scroll listener and loadPage share.
 */
package com.melteria.dtpd.ui.demo.fragment.home;

import app.data.result.PageState;
import app.ui.home.callback.BannerCallback;
import app.ui.home.callback.HomeFatherCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseFragment;
import com.melteria.dtpd.bean.BannerBean;
import com.melteria.dtpd.databinding.HomeFragmentBinding;
import com.melteria.dtpd.ui.fragment.home.PopularAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The article home: the banners of banner/json over the pages of article/list/{page}/json. Page 0
 * is loaded first; the next page when the list is scrolled to its end.
 */
public class HomeFragment extends BaseFragment<HomeViewModel, HomeFragmentBinding> {

    public ArrayList<BannerBean> bannerList = new ArrayList<>();
    /**
     * The list shows this one adapter, so it is both the plan adapter and the home adapter that
     * ListDataUpdater.refreshList takes.
     */
    public PopularAdapter planAdapter;
    public PopularAdapter homeAdapter;
    public int page;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView() {
        planAdapter = new PopularAdapter(this);
        homeAdapter = planAdapter;
        binding.homeList.setAdapter(homeAdapter);
        binding.homeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false when the list can go no further down, so once
                // scrolling stops at the bottom, the page after the last one requested is asked
                // for.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    loadPage(page + 1);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.fetchBanners().observe(this, response -> response.handle(new BannerCallback(this)));
        loadPage(0);
    }

    public void loadPage(int page) {
        // The number is stored before the request, so the scroll listener counts on from the
        // latest request, not the latest answer.
        this.page = page;
        viewModel.fetchHomeData(page, PageState.create()).observe(this, response -> response.handle(new HomeFatherCallback(this, page)));
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Adds one picture with its title to the banner strip for each new banner.
     */
    public static void showBanners(HomeFragment fragment, List<BannerBean> banners) {
        // density turns dp into pixels: with a density of 2, the 8-dp padding becomes 16 px and
        // the picture becomes 480 by 240 px.
        float density = fragment.getResources().getDisplayMetrics().density;
        for (BannerBean banner : banners) {
            LinearLayout item = new LinearLayout(fragment.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setPadding((int) (8 * density), (int) (8 * density), 0, 0);
            ImageView imageView = new ImageView(fragment.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFD6DCE7);
            item.addView(imageView, new LinearLayout.LayoutParams((int) (240 * density), (int) (120 * density)));
            TextView titleView = new TextView(fragment.getContext());
            titleView.setText(banner.getTitle());
            titleView.setTextColor(0xFF222222);
            item.addView(titleView);
            fragment.binding.bannerLayout.addView(item);
            // The picture is loaded after its view is added to the strip, and the grey background
            // shows until it arrives.
            Glide.with(imageView).load(banner.getImagePath()).into(imageView);
        }
    }
}
