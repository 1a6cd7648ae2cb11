/*
 * Both callbacks are empty, so readings are dropped; the system keeps delivering them until the
 * listener is unregistered.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/** A sensor listener that ignores every reading; registering it is enough to test the sensor. */
public class NoOpSensorListener implements SensorEventListener {
    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
