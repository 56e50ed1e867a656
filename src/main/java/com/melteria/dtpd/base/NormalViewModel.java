/*
 * Raw-typed ViewModel with no overrides, so its model is the AppRepository from BaseViewModel.
 */
package com.melteria.dtpd.base;

import android.app.Application;

import androidx.annotation.NonNull;

public class NormalViewModel extends BaseViewModel {

    public NormalViewModel(@NonNull Application application) {
        super(application);
    }

}
