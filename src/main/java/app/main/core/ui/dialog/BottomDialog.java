package app.main.core.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A panel that rises from the bottom of the screen over a dimmed window. Built with Builder;
 * dimView shows it, and the window is lit again when it is dismissed.
 */
public class BottomDialog extends PopupWindow {

    public Activity activity;

    public BottomDialog(Builder builder) {
        super(builder.contentView, builder.width, builder.height, true);
        activity = builder.context instanceof Activity ? (Activity) builder.context : null;
        setOutsideTouchable(builder.cancelable);
        setFocusable(builder.cancelable);
        setBackgroundDrawable(new ColorDrawable(0));
        if (builder.style != 0) {
            setAnimationStyle(builder.style);
        }
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /**
     * Shows the panel at the bottom of the window that holds the given view, dimming that window
     * to the given alpha.
     */
    public void dimView(View parent, float alpha) {
        setWindowAlpha(alpha);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setWindowAlpha(float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static class Builder {
        public Context context;
        public View contentView;
        public int width;
        public int height;
        public boolean cancelable;
        public int style;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public BottomDialog build() {
            return new BottomDialog(this);
        }
    }
}
