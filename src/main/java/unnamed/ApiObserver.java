package unnamed;

/**
 * Stream callbacks. onSubscribe comes first, then any number of onNext calls, ending in onError or
 * onComplete.
 */
public interface ApiObserver<T> {
    void onSubscribe(SubscriptionToken token);
    void onNext(T t);
    void onError(Throwable throwable);
    void onComplete();
}
