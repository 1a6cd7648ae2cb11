/*
 * Reads the current time as a long, so an implementation such as SystemTimeProvider can supply it.
 */
package unnamed;

public interface TimeSource {
    long getTime();
}
