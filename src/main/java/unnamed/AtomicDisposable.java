/*
 * Disposable container built on AtomicReference that hands each operation to RxJava's
 * DisposableHelper, so the held Disposable can be swapped or disposed atomically across threads.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {
    public static final long serialVersionUID = -754898800686245608L;

    public AtomicDisposable() {
    }

    public AtomicDisposable(Disposable value) {
        lazySet(value);
    }


    /**
     * Swaps in the new value without disposing the old one; if this container is already disposed,
     * the incoming value is disposed and false is returned.
     */
    public boolean replace(Disposable value) {
        return DisposableHelper.replace(this, value);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    /**
     * Works like replace, but disposes the previous value.
     */
    public boolean update(Disposable value) {
        return DisposableHelper.set((AtomicReference) this, value);
    }
}
