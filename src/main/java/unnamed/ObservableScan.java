/*
 * Observable operator that folds every source item into one accumulated value with a BiFunction,
 * and emits only that final value, followed by completion, when the source completes.
 * ScanSubscriber sits between the source and downstream. It keeps the running value and a done
 * flag that turns later signals into no-ops or errors routed to the plugins. Example with a sum
 * reducer: items 1, 2, 3 give 1, 3, 6, so onComplete emits 6 once.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableScan<T> extends Observable<T> {
    public final ObservableSource<T> source;
    public final BiFunction<T, T, T> reducer;

    static final class ScanSubscriber<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final BiFunction<T, T, T> reducer;
        public Disposable upstream;
        public T value;
        public boolean done;

        public ScanSubscriber(Observer<? super T> observer, BiFunction<T, T, T> biFunction) {
            this.downstream = observer;
            this.reducer = biFunction;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                T value = this.value;
                // Null means nothing has been stored yet, since RxJava items are never null, so
                // the first item seeds the accumulator without calling the reducer.
                if (value == null) {
                    this.value = t;
                    return;
                }
                try {
                    T result = this.reducer.apply(value, t);
                    // A null reducer result throws here and takes the same catch path as a reducer
                    // that throws.
                    ObjectHelper.requireNonNull(result, "The reducer returned a null value");
                    this.value = result;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    // Upstream is disposed before the error is signalled, so the source is told to
                    // stop emitting into a terminated subscriber.
                    this.upstream.dispose();
                    onError(th);
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            // A second terminal signal cannot reach downstream, so it goes to the global RxJava
            // error handler.
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.value = null;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                T value = this.value;
                this.value = null;
                // An empty source completes without any onNext.
                if (value != null) {
                    this.downstream.onNext(value);
                }
                this.downstream.onComplete();
            }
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

    public ObservableScan(ObservableSource<T> observableSource3, BiFunction<T, T, T> biFunction) {
        this.source = observableSource3;
        this.reducer = biFunction;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new ScanSubscriber<>(observer, this.reducer));
    }
}
