package app.game.title.stride;

/**
 * Listener for the step detector.
 */

public interface StepListener {
    /**
     * Called when a step is detected.
     */
    void onStep();
}
