package com.melteria.dtpd.ui.login;

import app.data.repository.AppRepository;
import app.data.result.PageState;
import app.data.result.Resource2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melteria.dtpd.base.BaseViewModel;
import com.melteria.dtpd.bean.User;

/**
 * Sign-in requests: the SMS code for a phone, then the login with that code.
 */
public class LoginhipViewModel extends BaseViewModel<AppRepository> {

    public LoginhipViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The result is handled by RegistCodeResultListener, which starts the resend timer.
     */
    public LiveData<Resource2<Object>> requestCode(String params, PageState pageState) {
        return getModel().submitRequest(params, pageState);
    }

    /**
     * The result is handled by RegistResultListener, which stores the user.
     */
    public LiveData<Resource2<User>> login(String params, PageState pageState) {
        return getModel().login(params, pageState);
    }
}
