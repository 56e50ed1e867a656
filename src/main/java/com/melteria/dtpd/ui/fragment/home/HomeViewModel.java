/*
 * Each method returns the LiveData the repository gives for one home-tab request, passing the
 * PageState through, and fetchPopular is the one with a fixed argument.
 */
package com.melteria.dtpd.ui.fragment.home;

import app.data.repository.AppRepository;
import app.data.result.PageState;
import app.data.result.Resource2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melteria.dtpd.base.BaseViewModel;
import com.melteria.dtpd.bean.DrugInfo;
import com.melteria.dtpd.bean.HomeFatherBean;
import com.melteria.dtpd.bean.PlanCaseBean;
import com.melteria.dtpd.bean.User;

import java.util.List;

/**
 * Forwards each request of the home tab to AppRepository unchanged.
 */
public class HomeViewModel extends BaseViewModel<AppRepository> {

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource2<User>> fetchUserInfo(PageState pageState) {
        return getModel().fetchUserInfo(pageState);
    }

    public LiveData<Resource2<DrugInfo>> fetchDrugInfo(PageState pageState) {
        return getModel().fetchDrugInfo(pageState);
    }

    public LiveData<Resource2<List<PlanCaseBean>>> fetchPlanCases(PageState pageState) {
        return getModel().fetchPlanCases(pageState);
    }

    public LiveData<Resource2<HomeFatherBean>> fetchPopular(PageState pageState) {
        // The popular list is always page 0 of the home data, so later pages never reach this tab.
        return getModel().fetchHomeData(0, pageState);
    }
}
