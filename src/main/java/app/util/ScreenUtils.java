/*
 * Reads sizes from the application context's resources: the display width, the status bar height
 * and dp converted to pixels.
 */
package app.util;

import app.display.DensityUtil;

import android.content.res.Resources;

import app.util.context.ContextHolder;

/**
 * Screen sizes of the application context's display.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return ContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = ContextHolder.getContext().getResources();
        // Looks up the framework's status_bar_height dimension by name; an id of 0 means none was
        // found, and then 0 is returned.
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dpToPx(ContextHolder.getContext(), dp);
    }
}
