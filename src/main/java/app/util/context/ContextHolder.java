package app.util.context;

import android.content.Context;

/**
 * Holds the application context that MyApplication sets in onCreate, for code that has no
 * context of its own (HttpManager, SpUtils, ToastUtils, ScreenUtils, VibrateHelper).
 */
public class ContextHolder {

    public static Context context;

    public static void setContext(Context context) {
        ContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
