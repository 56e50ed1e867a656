package app.scroll.listener;

/**
 * The fling part of ScrollEventListener (its onFlingEnd callbacks).
 */
public interface ScrollFlingListener {
}
