/*
 * Callback set shaped like a Reactive Streams subscriber: subscription, items, error, completion.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface ApiObserver<T> {
    void onSubscribe(Subscription token);
    void onNext(T t);
    void onError(Throwable throwable);
    void onComplete();
}
