package app.framework.context;

import android.content.Context;

import app.util.context.ContextHolder;

/**
 * The application context, as set by MyApplication.
 */
public class AppContext {

    public static Context get() {
        return ContextHolder.getContext();
    }
}
