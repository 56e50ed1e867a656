package app.display;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to whole pixels of the context's display, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
