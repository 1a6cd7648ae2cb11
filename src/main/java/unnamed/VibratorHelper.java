/*
 * Vibrates the device for the given number of milliseconds through the application's vibrator
 * system service.
 */
package unnamed;

import android.os.Vibrator;

import com.obnotro.pure.core.App;

public class VibratorHelper {
    public static void vibrate(long milliseconds) {
        Object systemService = App.getInstance().getSystemService("vibrator");
        ((Vibrator) systemService).vibrate(milliseconds);
    }
}
