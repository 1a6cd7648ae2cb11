/*
 * Abstracts a single elapsed-realtime clock reading behind an interface, so dependent code can be
 * given any implementation.
 */
package unnamed;

public interface TimeProvider {
    long elapsedRealtime();
}
