/*
 * Gives the demo home fragment two LiveData sources, the banner list and one page of articles,
 * each taken from the repository returned by getModel.
 */
package com.melteria.dtpd.ui.demo.fragment.home;

import app.data.repository.AppRepository;
import app.data.result.PageState;
import app.data.result.Resource2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melteria.dtpd.base.BaseViewModel;
import com.melteria.dtpd.bean.BannerBean;
import com.melteria.dtpd.bean.HomeFatherBean;

import java.util.List;

/**
 * Forwards the article home's requests to AppRepository unchanged.
 */
public class HomeViewModel extends BaseViewModel<AppRepository> {

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource2<List<BannerBean>>> fetchBanners() {
        return getModel().fetchBanners();
    }

    /**
     * The page number goes through as given, and the demo fragment starts it at 0.
     */
    public LiveData<Resource2<HomeFatherBean>> fetchHomeData(int page, PageState pageState) {
        return getModel().fetchHomeData(page, pageState);
    }
}
