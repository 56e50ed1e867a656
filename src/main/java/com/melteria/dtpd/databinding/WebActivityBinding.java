package com.melteria.dtpd.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title bar and the web view. It has no bindable variables.
 */
public abstract class WebActivityBinding extends ViewDataBinding {
    @NonNull
    public final MyviewLayoutToolbarBinding titleBar;
    @NonNull
    public final WebView webView;

    public WebActivityBinding(Object obj, View view, int i, MyviewLayoutToolbarBinding titleBar, WebView webView) {
        super(obj, view, i);
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
