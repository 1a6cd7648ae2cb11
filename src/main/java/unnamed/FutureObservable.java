/*
 * Adapts a Future to an Observable. On subscription it blocks the subscribing thread on
 * Future.get, waiting up to the timeout when a unit is set and without limit otherwise. It then
 * passes the result to a DisposableEmitter, or reports the failure through onError.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Wait for a single item from a future source and emit it to observers.
 */
public final class FutureObservable<T> extends Observable<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        DisposableEmitter d = new DisposableEmitter<>(observer);
        observer.onSubscribe(d);
        // Skips the blocking get entirely if the observer disposed during onSubscribe.
        if (!d.isDisposed()) {
            Object t;
            try {
                // A null unit ignores timeout and waits without limit; with a unit, expiry raises
                // TimeoutException, which reaches onError.
                if (this.unit != null) {
                    t = this.future.get(this.timeout, this.unit);
                } else {
                    t = this.future.get();
                }

                // A null result throws NullPointerException inside the try, so it is delivered to
                // onError like any other failure.
                ObjectHelper.requireNonNull(t, "Future returned null");
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown instead of being sent to
                // the observer.
                Exceptions.throwIfFatal(e);
                // No error is signalled once the observer has disposed.
                if (!d.isDisposed()) {
                    observer.onError(e);
                }

                return;
            }

            d.complete(t);
        }
    }
}
