package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.observers.BasicIntQueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Holds at most one value for a single downstream observer and delivers it either directly
 * or, in fused mode, through {@link #poll()}.
 * <p>
 * State values: 2 terminated, 4 disposed, 8 fused without value, 16 fused with value,
 * 32 fused value consumed.
 *
 * @param <T> the value type
 */
public class DisposableEmitter<T> extends BasicIntQueueDisposable<T> {

    public static final long serialVersionUID = -5502432239815349361L;

    public final Observer<? super T> downstream;
    public T value;

    public DisposableEmitter(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    /**
     * Delivers the value and completes, unless already terminated, disposed or consumed.
     * In fused mode the value is kept for {@link #poll()} and {@code onNext(null)} is signalled.
     * @param value the value to signal
     */
    public final void complete(T value) {
        int state = get();
        // Mask 0x36 = 2 + 4 + 16 + 32, so only the initial state 0 or fused-empty state 8
        // proceeds.
        if ((state & 0x36) != 0) {
            return;
        }
        Observer<? super T> a = downstream;
        if (state == 8) {
            this.value = value;
            lazySet(16);
            a.onNext(null);
        } else {
            lazySet(2);
            a.onNext(value);
        }
        // Skips onComplete if the observer disposed during onNext.
        if (get() != 4) {
            a.onComplete();
        }
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    /**
     * Signals the error downstream, or passes it to the global error handler if already terminated.
     * @param exception the error
     */
    public final void error(Throwable exception) {
        if ((get() & 0x36) != 0) {
            RxJavaPlugins.onError(exception);
        } else {
            lazySet(2);
            downstream.onError(exception);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    @Override
    public final void clear() {
        // Moving to 32 makes later complete calls return without signalling.
        lazySet(32);
        value = null;
    }

    @Override
    public final boolean isEmpty() {
        // True unless a fused value is waiting in state 16.
        return get() != 16;
    }

    @Override
    public final int requestFusion(int requestedMode) {
        // Fusion is granted only when bit 2 is requested: the state becomes 8 and 2 is returned.
        // Otherwise 0 is returned and the state is unchanged.
        if ((requestedMode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final T poll() throws Exception {
        // Outside state 16 no value is held, so null is returned.
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    public final void complete() {
        if ((get() & 0x36) != 0) {
            return;
        }
        lazySet(2);
        downstream.onComplete();
    }
}
