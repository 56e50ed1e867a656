/*
 * Forwards the use screen's requests to AppRepository, one repository call per method, and returns
 * that call's LiveData unchanged. The names differ from the calls: fetchFinishStatus uses
 * checkStatus and submitRecord uses signAgreement.
 */
package com.melteria.dtpd.ui.fragment.use;

import app.data.repository.AppRepository;
import app.data.result.PageState;
import app.data.result.Resource2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melteria.dtpd.base.BaseViewModel;
import com.melteria.dtpd.bean.DrugProgressBean;

public class UseViewModel extends BaseViewModel<AppRepository> {

    public UseViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource2<DrugProgressBean>> fetchDrugProgress(int planId, PageState pageState) {
        return getModel().fetchDrugProgress(planId, pageState);
    }

    public LiveData<Resource2<Boolean>> fetchFinishStatus(PageState pageState) {
        return getModel().checkStatus(pageState);
    }

    public LiveData<Resource2<Object>> submitRecord(PageState pageState){
        return getModel().signAgreement(pageState);
    }
}
