package unnamed;

/**
 * Callback set for a stream: subscription handle, items, error or completion.
 */
public interface Observer<T> {
    void onComplete();

    void onError(Throwable e);

    void onNext(T t);

    void onSubscribe(Disposable disposable);
}
