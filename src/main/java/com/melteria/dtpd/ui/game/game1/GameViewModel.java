/*
 * Gives game screens one single-test request. getSingleTest passes the params and page state to
 * the repository's fetchSingleTest and returns its LiveData unchanged, for the caller to observe.
 */
package com.melteria.dtpd.ui.game.game1;

import app.data.repository.AppRepository;
import app.data.result.PageState;
import app.data.result.Resource2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melteria.dtpd.base.BaseViewModel;
import com.melteria.dtpd.bean.SingleTestBean;

public class GameViewModel extends BaseViewModel<AppRepository> {
    public GameViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource2<SingleTestBean>> getSingleTest(String params, PageState pageState) {
        return getModel().fetchSingleTest(params, pageState);
    }
}
