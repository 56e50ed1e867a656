/*
 * Callback receiving the position at which a scroll began.
 */
package app.scroll.listener;

import app.scroll.ScrollPosition;

import androidx.annotation.NonNull;

public interface ScrollStartListener {
    void onScrollStart(@NonNull ScrollPosition scrollPosition);
}
