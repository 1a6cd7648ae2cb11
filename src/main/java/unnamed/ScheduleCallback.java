/*
 * It has a single method, so a lambda can serve as the callback.
 */
package unnamed;

/**
 * Told when the transport has scheduled an event: error is null on success.
 */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
