package unnamed;

public interface ResultEmitter<T> {
    /**
     * Each callback names the inner observer it came from.
     */
    void complete(InnerObserver<T> emitter);

    void next(InnerObserver<T> emitter, T value);

    void error(InnerObserver<T> emitter, Throwable error);

    void drain();
}
