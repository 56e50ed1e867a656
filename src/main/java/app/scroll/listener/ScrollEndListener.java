/*
 * Callback receiving the position at which a scroll stopped.
 */
package app.scroll.listener;

import app.scroll.ScrollPosition;

import androidx.annotation.NonNull;

public interface ScrollEndListener {
    void onScrollEnd(@NonNull ScrollPosition scrollPosition);
}
