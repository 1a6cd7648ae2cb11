/*
 * Emits, as a Single, the item at a zero-based index of an Observable source, or defaultValue, or
 * else a NoSuchElementException, when the source completes sooner. Each subscription wraps the
 * downstream SingleObserver in an ElementAtObserver that counts onNext calls and sets done when it
 * delivers a result, so later items are ignored and later errors go to RxJavaPlugins.onError.
 * fuseToObservable lets RxJava turn the operator back into its Observable form.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

public final class ObservableElementAt<T> extends Single<T> implements FuseToObservable<T> {

    public final ObservableSource<T> source;

    /**
     * Zero-based position of the item to emit; the count of items already skipped is compared
     * against it.
     */
    public final long index;

    /**
     * A null default turns an early completion into a NoSuchElementException instead of a success.
     */
    public final T defaultValue;

    public ObservableElementAt(ObservableSource<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public Observable<T> fuseToObservable() {
        // The trailing true is the errorOnFewer flag of the served ObservableElementAt.
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableElementAt<T>(source, index, defaultValue, true));
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscriber gets its own ElementAtObserver, so counts are never shared between
        // subscriptions.
        source.subscribe(new ElementAtObserver<T>(observer, index, defaultValue));
    }

    static final class ElementAtObserver<T> implements Observer<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final long index;

        public final T defaultValue;

        public Disposable upstream;

        /**
         * Number of items skipped so far; it only grows until it equals index.
         */
        public long count;

        public boolean done;

        public ElementAtObserver(SingleObserver<? super T> actual, long index, T defaultValue) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // upstream is only stored and the downstream only notified when DisposableHelper.validate
            // accepts the current and incoming disposables.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            // With index 2 and items a, b, c, the count goes from 0 to 1 on a and from 1 to 2 on
            // b, and c is emitted; the upstream is disposed first so the source stops producing.
            if (c == index) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(t);
            } else {
                count = c + 1;
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A result has already gone downstream, and a Single cannot signal twice, so the
                // error goes to the global handler.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Completion after a delivered result is ignored; otherwise the source ended before
            // reaching index.
            if (!done) {
                done = true;

                T v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public void dispose() {
            // Disposing the Single disposes the upstream subscription directly.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
