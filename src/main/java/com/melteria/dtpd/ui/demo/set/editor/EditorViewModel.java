/*
 * Both requests take a parameter string the caller has already built and return the repository's
 * LiveData, which the caller observes.
 */
package com.melteria.dtpd.ui.demo.set.editor;

import app.data.repository.AppRepository;
import app.data.result.PageState;
import app.data.result.Resource2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melteria.dtpd.base.BaseViewModel;

/**
 * Phone change: a code sent to the new phone, then the change checked against it.
 */
public class EditorViewModel extends BaseViewModel<AppRepository> {

    public EditorViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Uses the repository's general submitRequest, the same call the login screen uses to request
     * its code.
     */
    public LiveData<Resource2<Object>> requestSmsCode(String params, PageState pageState) {
        return getModel().submitRequest(params, pageState);
    }

    public LiveData<Resource2<Object>> changePhone(String params, PageState pageState) {
        return getModel().updateDetail(params, pageState);
    }
}
