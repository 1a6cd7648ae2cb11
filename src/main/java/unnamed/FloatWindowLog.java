/*
 * Debug and error logging helpers that write every message under the "FloatWindow" tag.
 */
package unnamed;

import android.util.Log;

public class FloatWindowLog {

    public static void d(String str) {
        Log.d("FloatWindow", str);
    }

    public static void e(String str) {
        Log.e("FloatWindow", str);
    }
}
