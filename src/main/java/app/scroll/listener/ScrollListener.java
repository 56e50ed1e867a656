package app.scroll.listener;

/**
 * 滚动相关的主要事件回调
 */
public interface ScrollListener extends ScrollEndListener, ScrollStartListener {
}
