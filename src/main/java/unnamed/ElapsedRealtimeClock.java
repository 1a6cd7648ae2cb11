package unnamed;

import android.os.SystemClock;

/**
 * A {@link TimeProvider} backed by {@link SystemClock#elapsedRealtime()}.
 */
public final class ElapsedRealtimeClock implements TimeProvider {
    /**
     * {@inheritDoc}
     *
     * <p>This method calls {@link SystemClock#elapsedRealtime()} and returns the result.
     */
    @Override
    public long elapsedRealtime() {
        // Counts from boot and includes deep sleep, so wall-clock changes never shift intervals
        // measured with it.
        return SystemClock.elapsedRealtime();
    }
}
