/*
 * Receives completion, values and errors per InnerSubscriber, plus a drain request.
 */
package unnamed;

public interface ResultEmitter<T> {
    void complete(InnerSubscriber<T> emitter);

    void next(InnerSubscriber<T> emitter, T value);

    void error(InnerSubscriber<T> emitter, Throwable error);

    void drain();
}
