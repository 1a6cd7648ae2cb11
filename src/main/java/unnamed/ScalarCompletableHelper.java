/*
 * A caller tries tryScalar first. False means the source is not a Callable and the normal flatMap
 * path must run; true means the observer has already been fully handled.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

/**
 * Scalar shortcut of FlatMapCompletable: a source that is a Callable gives its one value (or none)
 * at once, so the mapped completable is subscribed directly, without the main observer.
 * RxJava 2 keeps its own helper of this kind package-private.
 */
public final class ScalarCompletableHelper {
    private ScalarCompletableHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> boolean tryScalar(Object source, Function<? super T, ? extends CompletableSource> mapper,
            CompletableObserver observer) {
        if (!(source instanceof Callable)) {
            return false;
        }
        CompletableSource cs = null;
        try {
            T item = ((Callable<T>) source).call();
            // A null item stands for an empty source, so the mapper is skipped and the observer
            // just completes.
            if (item != null) {
                cs = ObjectHelper.requireNonNull(mapper.apply(item), "The mapper returned a null CompletableSource");
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Errors from call or the mapper, including a null mapper result, go to the observer;
            // fatal errors are rethrown first by throwIfFatal.
            EmptyDisposable.error(ex, observer);
            return true;
        }
        if (cs == null) {
            EmptyDisposable.complete(observer);
        } else {
            // Subscribing the observer straight to the mapped source lets its completion or error
            // end the whole operation.
            cs.subscribe(observer);
        }
        return true;
    }
}
