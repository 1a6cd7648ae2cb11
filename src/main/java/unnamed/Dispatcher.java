/*
 * Takes a long time value together with a continuation typed to accept VoidResult.
 */
package unnamed;

public interface Dispatcher {
    void request(long time, ResumableContinuation<? super VoidResult> continuation);
}
