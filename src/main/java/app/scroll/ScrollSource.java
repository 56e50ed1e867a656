package app.scroll;

/**
 * What a scroll event came from (the ScrollSource forms of ScrollEventListener's callbacks).
 */
public interface ScrollSource {
}
