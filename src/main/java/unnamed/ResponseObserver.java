package unnamed;

/**
 * Redeclares onSubscribe from ApiObserver with a SubscriptionHandle parameter.
 */
public interface ResponseObserver<T> extends ApiObserver<T> {
    @Override
    void onSubscribe(SubscriptionHandle handle);
}
