package app.scroll;

/**
 * A page's scroll delegate (AppBarHelper.bindOffsetListeners): it gives the layout that scrolls.
 */
public interface ScrollBehavior {

    ScrollTarget getScrollLayout();
}
