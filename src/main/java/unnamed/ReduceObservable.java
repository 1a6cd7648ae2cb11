/*
 * Reduces an ObservableSource to one value exposed as a Single. Each subscriber gets its own
 * ReduceObserver, seeded with initialValue, which folds every item into a running value through
 * reducer. Completion emits the accumulated value as success, and errors from upstream or from the
 * reducer go to onError. The running value doubles as the terminal flag: once onError or
 * onComplete sets it to null, later items are ignored and later errors go to
 * RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ReduceObservable<T, R> extends Single<R> {

    public final ObservableSource<T> source;

    /**
     * Must be non-null. A null seed makes the observer behave as already terminated: items are
     * ignored, completion emits nothing and errors go to RxJavaPlugins.
     */
    public final R initialValue;

    public final BiFunction<R, ? super T, R> reducer;

    public ReduceObservable(ObservableSource<T> source, R initialValue, BiFunction<R, ? super T, R> reducer) {
        this.source = source;
        this.initialValue = initialValue;
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        // A fresh observer per subscription keeps the accumulated value separate between
        // subscribers.
        source.subscribe(new ReduceObserver<>(observer, reducer, initialValue));
    }

    static final class ReduceObserver<T, R> implements Observer<T>, Disposable {

        public final SingleObserver<? super R> downstream;

        public final BiFunction<R, ? super T, R> reducer;

        public Disposable upstream;

        /**
         * Running accumulator, and null once a terminal event has been delivered.
         */
        public R value;

        public ReduceObserver(SingleObserver<? super R> downstream, BiFunction<R, ? super T, R> reducer, R value) {
            this.downstream = downstream;
            this.value = value;
            this.reducer = reducer;
        }

        @Override
        public void dispose() {
            // Forwards to upstream, and is reached when the downstream disposes the Disposable it
            // got in onSubscribe.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription by disposing the new Disposable and reporting
            // it, so upstream is set once.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                // Passes itself rather than upstream so that downstream disposal goes through
                // dispose and isDisposed here.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // Folds one item, for example a seed of 0 with a summing reducer and items 1, 2, 3
            // gives 1, 3, 6, and onComplete then emits 6.
            R v = this.value;
            if (v != null) {
                try {
                    v = reducer.apply(v, value);
                    // A null from the reducer becomes a NullPointerException and is handled below
                    // like any reducer failure.
                    ObjectHelper.requireNonNull(v, "The reducer returned a null value");
                    this.value = v;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // Upstream is disposed before the error is reported so no further items
                    // arrive; onError then clears value, which ignores any that do.
                    upstream.dispose();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            R v = value;
            if (v != null) {
                value = null;
                downstream.onError(t);
            } else {
                // Reached after a terminal event, because a Single may signal only once, so the
                // error goes to the global handler instead.
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            R v = value;
            if (v != null) {
                // value is cleared before onSuccess so that any later signal is treated as
                // arriving after termination.
                value = null;
                downstream.onSuccess(v);
            }
        }
    }

}
