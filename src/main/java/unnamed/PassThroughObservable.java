/*
 * Forwards every upstream event to the subscriber unchanged, but through a SerializedObserver, so
 * events sent from several threads reach the observer one at a time.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.observers.SerializedObserver;

public final class PassThroughObservable<T> extends ObservableWithUpstream<T, T> {
    public PassThroughObservable(Observable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new SerializedObserver<>(observer));
    }
}
