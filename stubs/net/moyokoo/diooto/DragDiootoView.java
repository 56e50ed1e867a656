/*
 * Holds one picture and an optional covering view. A mostly vertical move past the touch slop is
 * taken from the children and moves the whole view. On release, a drag of more than a quarter of
 * its height runs onDragClose; a shorter one animates back to zero.
 */
package net.moyokoo.diooto;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import me.panpf.sketch.SketchImageView;

/**
 * Stand-in for Diooto's page view (Diooto is not served by any registry): holds one picture and
 * an optional covering view; dragging it up or down by a quarter of its height closes it
 * (onDragClose runs), a shorter drag springs back. enterFrom zooms it out of a thumbnail's place.
 */
public class DragDiootoView extends FrameLayout {

    public final SketchImageView imageView;
    public View covering;
    public Runnable onDragClose;
    private float downX;
    private float downY;
    private final int touchSlop;

    public DragDiootoView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        imageView = new SketchImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCovering(View covering) {
        this.covering = covering;
        if (covering != null) {
            addView(covering);
        }
    }

    public void enterFrom(final int left, final int top, final int width, final int height) {
        post(new Runnable() {
            @Override
            public void run() {
                if (getWidth() == 0 || getHeight() == 0 || width == 0 || height == 0) {
                    return;
                }
                setPivotX(0);
                setPivotY(0);
                setScaleX(width / (float) getWidth());
                setScaleY(height / (float) getHeight());
                setTranslationX(left);
                setTranslationY(top);
                animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(250).start();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = Math.abs(ev.getRawY() - downY);
            return dy > touchSlop && dy > Math.abs(ev.getRawX() - downX);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getRawY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(dy) > getHeight() / 4f && onDragClose != null) {
                    onDragClose.run();
                } else {
                    animate().translationY(0).setDuration(200).start();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
