/*
 * Disposable that holds a non-null resource in an atomic reference, where a null reference means
 * disposed. Disposing swaps the reference to null and passes the old value to onDispose.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    public static final long serialVersionUID = 6537757548749041217L;

    public ReferenceDisposable(T decoded) {
        super(decoded);
        ObjectHelper.requireNonNull(decoded, "value is null");
    }

    public abstract void onDispose(T decoded);

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one of several concurrent dispose calls see the non-null value,
            // so onDispose runs at most once.
            T d = getAndSet(null);
            if (d != null) {
                onDispose(d);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
