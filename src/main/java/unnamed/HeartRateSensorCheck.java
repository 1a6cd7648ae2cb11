/*
 * Checks heart-rate sensor access by registering and at once unregistering a no-op listener on the
 * default heart-rate sensor, returning true when that succeeds. If anything throws, it returns
 * true only when the device lacks the heart-rate feature, so a failure on hardware that has one
 * returns false.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class HeartRateSensorCheck implements PermissionTest {
    public static final SensorEventListener sensorListener = new NoOpSensorListener();

    public HeartRateSensorCheck(Context context) {
        this.mContext = context;
    }

    public Context mContext;

    @Override
    public boolean test() throws Throwable {
        SensorManager sensorManager =
                (SensorManager) this.mContext.getSystemService(Context.SENSOR_SERVICE);
        try {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
            sensorManager.registerListener(sensorListener, sensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.unregisterListener(sensorListener, sensor);
            return true;
        } catch (Throwable e) {
            return !this.mContext.getPackageManager().hasSystemFeature("android.hardware.sensor" +
                    ".heartrate");
        }
    }
}
