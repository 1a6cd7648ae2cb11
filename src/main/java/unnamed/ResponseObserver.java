package unnamed;

import org.reactivestreams.Subscription;

/**
 * Redeclares onSubscribe from ApiObserver with a Subscription parameter.
 */
public interface ResponseObserver<T> extends ApiObserver<T> {
    @Override
    void onSubscribe(Subscription handle);
}
