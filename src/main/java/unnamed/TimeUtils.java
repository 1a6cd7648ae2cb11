/*
 * Measures elapsed time in milliseconds using the best monotonic clock the API level offers.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class TimeUtils {
    // Converts the clock's unit (nanoseconds or milliseconds) to milliseconds.
    public static final double timeScale = Build.VERSION.SDK_INT >= 17 ? 1.0d / Math.pow(10.0d, 6.0d) : 1.0d;

    @TargetApi(17)
    public static long elapsedRealtime() {
        if (Build.VERSION.SDK_INT >= 17) {
            // elapsedRealtimeNanos needs API 17 and counts time in deep sleep. Older devices fall
            // back to uptimeMillis, which does not.
            return SystemClock.elapsedRealtimeNanos();
        }
        return SystemClock.uptimeMillis();
    }

    public static double elapsedSince(long startTime) {
        // startTime must come from elapsedRealtime. For example, a gap of 2,500,000 ns times 1e-6
        // gives 2.5 ms.
        return (elapsedRealtime() - startTime) * timeScale;
    }
}
