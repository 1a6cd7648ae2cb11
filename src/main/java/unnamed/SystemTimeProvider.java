package unnamed;

/**
 * Wall-clock time in milliseconds, so values jump if the device clock is changed.
 */
public class SystemTimeProvider implements TimeProvider {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
