package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Layout network_activity: a bare root, which no screen inflates.
 */
public abstract class NetworkActivityBinding extends ViewDataBinding {

    public NetworkActivityBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
