/*
 * Base ViewModel owning a repository and a list of keys handed to it; subclasses may override
 * initModel, otherwise an AppRepository is used.
 */
package com.melteria.dtpd.base;

import app.lifecycle.LifecycleBinder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.data.repository.AppRepository;
import app.data.repository.BaseRepository;

import java.util.ArrayList;

public abstract class BaseViewModel <T extends BaseRepository> extends AndroidViewModel {

    public T model;
    public ArrayList<String> keys;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Must run before setTags, which uses model; an override here runs before the subclass's
        // own field initialisers.
        initModel();
        keys = new ArrayList<>();
        model.setTags(keys);
    }


    /**
     * Does nothing while model is null.
     */
    public void setListener(LifecycleBinder listener) {
        if (model != null) {
            model.onAttach(listener);
        }
    }


    public T getModel() {
        return model;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

   public  void initModel(){
        if(model == null){
            // Unchecked cast: a subclass whose T is not AppRepository has to override initModel.
            model = (T) new AppRepository();
        }
    }
}
