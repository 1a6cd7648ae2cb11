package unnamed;

/**
 * A source that observers can subscribe to.
 * @param <T> the type of the delivered items
 */

public interface ObservableSource2<T> {
    /**
     * Subscribes the given observer.
     * @param observer the observer to subscribe
     */
    void subscribe(ResultObserver<? super T> observer);
}
