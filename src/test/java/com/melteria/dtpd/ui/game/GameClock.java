package com.melteria.dtpd.ui.game;

import android.os.SystemClock;

import org.robolectric.shadows.ShadowChoreographer;

import java.util.function.BooleanSupplier;

/** Waits on the main looper's clock, for games whose steps are chains of delayed posts. */
final class GameClock {
    private GameClock() {
    }

    /** Animation frames follow the clock, so an animator takes its duration instead of one step. */
    static void framesOnTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Runs the clock on in 100 ms steps until done holds; returns the time it took. */
    static long idleUntil(BooleanSupplier done, long maxMs) {
        long start = SystemClock.uptimeMillis();
        while (!done.getAsBoolean()) {
            if (SystemClock.uptimeMillis() - start > maxMs) {
                throw new AssertionError("not within " + maxMs + " ms");
            }
            GameRun.idle(100);
        }
        return SystemClock.uptimeMillis() - start;
    }
}
