/*
 * Callback pair for a typed job: onSuccess when it finishes, onError with the job and a
 * ScheduleCallback.
 */
package unnamed;

public interface TypedTransport<T> {
    void onSuccess(Job2<T> job);

    void onError(Job2<T> job, ScheduleCallback jobScheduleCallback);
}
