/*
 * Receives a decibel reading as a double on each call.
 */
package app.audio;

public interface VolumeListener {
    void onVolumeChanged(double db);
}
