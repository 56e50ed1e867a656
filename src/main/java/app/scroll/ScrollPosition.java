package app.scroll;

/**
 * Where a scroll starts or ends (ScrollStartListener, ScrollEndListener).
 */
public interface ScrollPosition {
}
