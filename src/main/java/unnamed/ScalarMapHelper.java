/*
 * Returns false when the source is not a Callable, so the caller falls back to its full flatMap
 * path. True means the observer has already been signalled or subscribed.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

/**
 * Scalar shortcut of ObservableFlatMapSingle: a source that is a Callable gives its one value (or
 * none) at once, so the mapped single is subscribed directly, without the main observer.
 * RxJava 2 keeps its own helper of this kind package-private.
 */
public final class ScalarMapHelper {
    private ScalarMapHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryScalarXMap(Object source,
            Function<? super T, ? extends SingleSource<? extends R>> mapper, Observer<? super R> observer) {
        if (!(source instanceof Callable)) {
            return false;
        }
        SingleSource<? extends R> ss = null;
        try {
            T item = ((Callable<T>) source).call();
            // A null item stands for an empty source, so the mapper is skipped and the observer
            // completes without any item.
            if (item != null) {
                ss = ObjectHelper.requireNonNull(mapper.apply(item), "The mapper returned a null SingleSource");
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A throwing call or mapper, or a null mapper result, ends the observer with that
            // error once fatal errors have been rethrown.
            EmptyDisposable.error(ex, observer);
            return true;
        }
        if (ss == null) {
            EmptyDisposable.complete(observer);
        } else {
            // The Observer is wrapped through SingleToObservable2.createObserver so that it can
            // take the single's signals.
            ss.subscribe(SingleToObservable2.<R>createObserver(observer));
        }
        return true;
    }
}
