/*
 * Observable that postpones creating its real source until subscription. Each subscribeActual
 * calls the supplier again and subscribes the observer to the source it returns, so every
 * subscriber gets its own source.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

public final class ObservableDefer<T> extends Observable<T> {
    public final Callable<? extends ObservableSource<? extends T>> supplier;

    public ObservableDefer(Callable<? extends ObservableSource<? extends T>> callable) {
        this.supplier = callable;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ObservableSource call;
        try {
            Object source = this.supplier.call();
            ObjectHelper.requireNonNull(source, "null ObservableSource supplied");
            call = (ObservableSource) source;
        } catch (Throwable th) {
            // Fatal errors are rethrown. Any other failure, including a null source, reaches the
            // observer as onSubscribe with an empty disposable, followed by onError.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return;
        }
        // This call sits outside the try, so an exception thrown by the source's own subscribe is
        // not converted into onError here.
        call.subscribe(observer);
    }
}
