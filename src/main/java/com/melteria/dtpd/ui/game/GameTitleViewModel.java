package com.melteria.dtpd.ui.game;

import app.data.repository.AppRepository;
import app.data.result.PageState;
import app.data.result.Resource2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melteria.dtpd.base.BaseViewModel;
import com.melteria.dtpd.bean.ReportBean;

public class GameTitleViewModel extends BaseViewModel<AppRepository> {
    public GameTitleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Delegates to the repository's addRecord. The Long it yields is the use start that the game
     * sends back with its result.
     */
    public LiveData<Resource2<Long>> addRecord(String params, PageState pageState) {
        return getModel().addRecord(params, pageState);
    }

    /**
     * Passes straight through to fetchReport.
     */
    public LiveData<Resource2<ReportBean>> getReport(int reportId, PageState pageState) {
        return getModel().fetchReport(reportId, pageState);
    }
}
