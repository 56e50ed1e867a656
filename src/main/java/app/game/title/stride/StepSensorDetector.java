/*
 * Counts steps from accelerometer samples. Each sample becomes one averaged value, and the
 * detector watches for the moments that value changes direction. The swing between the latest high
 * and low is compared with a fixed threshold and with the previous swing, and a qualifying swing
 * is reported to the StepListener. All state is kept in the fields and updated under the instance
 * lock.
 */
package app.game.title.stride;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class StepSensorDetector implements SensorEventListener {
    public float threshold = 10.0F;
    public float[] smoothedValues = new float[6];
    public float[] scales = new float[2];
    public float[] lastSigns = new float[6];
    public float[][] history = new float[][]{new float[6], new float[6]};
    public float[] peakDeltas = new float[6];
    public int lastPeakIndex = -1;
    public float offset;
    public StepListener listener;

    public StepSensorDetector() {
        // Accelerometer samples use scales[1], which works out to -4 with an offset of 240, so
        // each axis value v maps to 240 - 4v.
        offset= 480 * 0.5F;
        scales[0] = -(0.05098581F * (480 * 0.5F));
        scales[1] = -(0.016666668F * (480 * 0.5F));
    }

    public void setListener(StepListener listener) {
        this.listener = listener;
    }



    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        synchronized(this) {
            // Orientation events are dropped here, and every other type except the accelerometer
            // is dropped below, because only j equal to 1 is processed.
            if (sensor.getType() != Sensor.TYPE_ORIENTATION) {

                int j = sensor.getType() != Sensor.TYPE_ACCELEROMETER ? 0 : 1;
                boolean accelOrGyro = j == 1;
                if (accelOrGyro) {

                    float vSum = 0.0F;

                    int axis;
                    for(axis = 0; axis < 3; ++axis) {
                        vSum += this.offset + event.values[axis] * this.scales[j];
                    }

                    // direction of change relative to the previous average: 1, -1 or 0
                    axis = (vSum /= 3.0F) > this.smoothedValues[0] ? 1: (vSum < this.smoothedValues[0] ? -1:0);

                    int extremeIndex;
                    int exceedsThreshold;
                    // This is true when the direction flips against the previous sample, and also
                    // when both directions are 0. The previous average is then stored as a low
                    // (history[0]) or a high (history[1]).
                    if (axis == -this.lastSigns[0]) {

                        extremeIndex = axis > 0.0F ? 0: 1;
                        this.history[extremeIndex][0] = this.smoothedValues[0];


                        float delta = Math.abs(this.history[extremeIndex][0] - this.history[1 - extremeIndex][0]);

                        exceedsThreshold = delta > this.threshold ? 1:0;
                        if (exceedsThreshold != 0) {
                            // A step needs a swing over 10 that is more than two thirds of the
                            // previous swing, while the previous swing is more than a third of
                            // this one. For example, a previous swing of 15 and a current one of
                            // 12 passes. A counted extreme blocks a count at the next opposite
                            // extreme, which then resets lastPeakIndex to -1.
                            boolean largeEnough = delta > this.peakDeltas[0] * 2.0F / 3.0F;
                            boolean notTooLarge = this.peakDeltas[0] > delta / 3.0F;
                            boolean notOppositePeak = this.lastPeakIndex != 1 - extremeIndex;
                            if (largeEnough && notTooLarge && notOppositePeak) {
                                if (this.listener != null) {
                                    this.listener.onStep();
                                }

                                this.lastPeakIndex = extremeIndex;
                            } else {
                                this.lastPeakIndex = -1;
                            }
                        }

                        // The swing is saved at every reversal, even one below the threshold.
                        this.peakDeltas[0] = delta;
                    }

                    this.lastSigns[0] = axis;
                    this.smoothedValues[0] = vSum;
                }

            }
        }
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
