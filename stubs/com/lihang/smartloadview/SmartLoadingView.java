package com.lihang.smartloadview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the SmartLoadingView library (not served by any registry): a button-like text view
 * with a loading state. j() starts loading (the view dims and stops taking clicks); a(callback)
 * ends it and then calls callback.a().
 */
public class SmartLoadingView extends AppCompatTextView {

    public boolean loading;

    public SmartLoadingView(Context context) {
        super(context);
    }

    public SmartLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void j() {
        loading = true;
        setEnabled(false);
        setAlpha(0.6f);
    }

    public void a(j callback) {
        loading = false;
        setEnabled(true);
        setAlpha(1f);
        if (callback != null) {
            callback.a();
        }
    }

    /**
     * Called once loading has ended.
     */
    public interface j {
        void a();
    }
}
