/*
 * Turns accelerometer readings into shake callbacks by measuring the total acceleration in units
 * of standard gravity and calling the listener when it exceeds a fixed threshold.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeDetector implements SensorEventListener {
    public ShakeListener mListener;

    public interface ShakeListener {
        void onShake();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public void setListener(ShakeListener shakeListener) {
        this.mListener = shakeListener;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Without a listener, readings are ignored and nothing is computed.
        if (this.mListener != null) {
            float[] fArr = sensorEvent.values;
            float f = fArr[0];
            float f2 = fArr[1];
            float f3 = fArr[2];
            // Dividing by 9.80665 m/s² expresses each axis in g. A device at rest reads about 1 g
            // in total.
            double d = f / 9.80665f;
            double d2 = f2 / 9.80665f;
            double d3 = f3 / 9.80665f;
            // The threshold is 2.3 g, stored as a widened float. For example, a reading of (0, 0,
            // 24.5) m/s² gives about 2.5 g and fires. Every qualifying event fires separately,
            // with no time spacing.
            if (Math.sqrt((d * d) + (d2 * d2) + (d3 * d3)) > 2.299999952316284) {
                this.mListener.onShake();
            }
        }
    }
}
