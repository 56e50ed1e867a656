package com.lihang.smartloadview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the SmartLoadingView library (not served by any registry): a button-like text view
 * with a loading state. startLoading() starts it (the view dims and stops taking clicks);
 * finishLoading(listener) ends it and then calls listener.onFinished().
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

    public void startLoading() {
        loading = true;
        setEnabled(false);
        setAlpha(0.6f);
    }

    public void finishLoading(FinishListener listener) {
        loading = false;
        setEnabled(true);
        setAlpha(1f);
        if (listener != null) {
            listener.onFinished();
        }
    }

    /**
     * Called once loading has ended.
     */
    public interface FinishListener {
        void onFinished();
    }
}
