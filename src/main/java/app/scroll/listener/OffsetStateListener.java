/*
 * Reports whether a tracked view sits at its top or bottom edge.
 */
package app.scroll.listener;

public interface OffsetStateListener {
    void onScrollStateChanged(boolean isScrollTop, boolean isScrollBottom);
}
