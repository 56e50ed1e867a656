package app.scroll;

/**
 * The scrolling layout that scroll events are about; AppBarHelper turns its nested scrolling off
 * when an AppBarLayout takes over the scroll.
 */
public interface ScrollTarget {

    void setNestedScrollEnabled(boolean enabled);
}
