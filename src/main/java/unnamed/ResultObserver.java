/*
 * Callback contract for a stream of values: subscription, each value, and failure.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultObserver<T> {
    void onError(final Throwable p0);
    
    void onNext(final T p0);
    
    void onSubscribe(final Disposable p0);
}
