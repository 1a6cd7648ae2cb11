/*
 * Wraps Android error logging behind a global switch; when disabled, nothing is logged and 99 is
 * returned.
 */
package unnamed;

import android.util.Log;

public class KeyboardLog {

    public static String LOG_TAG = "HadKeyboard";
    public static boolean enabled = true;

    public static int e(String msg, Throwable e) {
        if (enabled) {
            return Log.e(LOG_TAG + ":", msg, e);
        } else {
            return 99;
        }
    }
}
