package image.preview.util;

import android.content.res.Resources;
import android.view.Window;

/**
 * Window measures.
 */
public class WindowUtils {

    /**
     * The status bar's height in pixels, 0 when the window is full screen.
     */
    public static int getStatusBarHeight(Window window) {
        if ((window.getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            return 0;
        }
        Resources resources = window.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
