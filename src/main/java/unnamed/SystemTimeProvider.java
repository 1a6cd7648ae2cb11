/*
 * Supplies TimeSource time from the system wall clock in milliseconds since the Unix epoch.
 */
package unnamed;

public class SystemTimeProvider implements TimeSource {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
