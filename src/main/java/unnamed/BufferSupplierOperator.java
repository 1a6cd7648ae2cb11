/*
 * Buffers an entire upstream into one collection. subscribeActual asks the supplier for a fresh
 * collection for each subscriber, then subscribes a BufferObserver that adds every item to it. On
 * completion the observer hands the filled collection downstream as a single item, followed by
 * completion. On error it drops the collection and forwards only the error. The observer also
 * serves as the downstream's Disposable, relaying dispose and isDisposed to the upstream.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * Collects all source values into a single collection and emits it once the source completes.
 *
 * @param <T> the source value type
 * @param <U> the collection type
 */
public final class BufferSupplierOperator<T, U extends Collection<? super T>> extends ObservableWithUpstream<T, U> {
    public final Callable<U> bufferSupplier;

    public BufferSupplierOperator(ObservableSource<T> source, int count) {
        super(source);
        // Functions.createArrayList supplies a new ArrayList sized to count on each call, and the
        // raw cast lets it stand in for any U.
        this.bufferSupplier = (Callable) Functions.createArrayList(count);
    }

    public BufferSupplierOperator(ObservableSource<T> source, Callable<U> bufferSupplier) {
        super(source);
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void subscribeActual(Observer<? super U> s) {
        U buffer;

        try {
            buffer = this.bufferSupplier.call();
            // A null collection throws here, so the catch reports it the same way as a supplier
            // failure.
            ObjectHelper.requireNonNull(buffer, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Any other error reaches the observer as onSubscribe
            // followed by onError, and the source is never subscribed.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, s);
            return;
        }

        source.subscribe(new BufferObserver<>(s, buffer));
    }

    static final class BufferObserver<T, U extends Collection<? super T>>
            implements Observer<T>, Disposable {
        public final Observer<? super U> downstream;

        public U buffer;

        public Disposable upstream;

        public BufferObserver(Observer<? super U> actual, U buffer) {
            this.downstream = actual;
            this.buffer = buffer;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate rejects a second upstream, so the downstream receives onSubscribe only
            // once.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.buffer.add(t);
        }

        @Override
        public void onError(Throwable t) {
            this.buffer = null;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U b = this.buffer;
            // Clearing the field first releases the observer's hold on the items. An empty source
            // still emits one empty collection.
            this.buffer = null;
            this.downstream.onNext(b);
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
