/*
 * Shared NanoClock singleton that reads time from System.nanoTime.
 */
package unnamed;

public final class SystemTicker extends NanoClock {

    public static final SystemTicker INSTANCE = new SystemTicker();

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
