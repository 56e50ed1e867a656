/*
 * Bundles the start, end and fling callbacks with four more events: scroll-to, drag state, fling
 * end and scroll-by. Each of these comes in two overloads, one taking a ScrollTarget and one a
 * ScrollSource, and an implementer must provide all eight.
 */
package app.scroll.listener;

import app.scroll.ScrollSource;
import app.scroll.ScrollTarget;

/**
 * 完整的滚动事件监听器
 */
public interface ScrollEventListener extends ScrollListener, ScrollFlingListener {
    void onScrollTo(ScrollTarget target, int oldX, int oldY);

    void onDragStateChanged(ScrollTarget target, boolean dragging);

    void onFlingEnd(ScrollTarget target, boolean fromDrag, float velocityY, int newX, int newY, int oldY);

    void onScrollTo(ScrollSource source, int oldX, int oldY);

    void onDragStateChanged(ScrollSource source, boolean dragging);

    void onFlingEnd(ScrollSource source, boolean fromDrag, float velocityY, int newX, int newY, int oldY);

    void onScrollBy(ScrollTarget target, int diffX, int diffY);

    void onScrollBy(ScrollSource source, int diffX, int diffY);
}
