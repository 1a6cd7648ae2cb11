/*
 * Turns a SingleSource into an Observable: each downstream subscription subscribes the source with
 * a new SingleToObservableObserver, which delivers a success value as one onNext followed by
 * onComplete, or passes an error through. Disposing the downstream disposes the single's
 * subscription too.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class SingleToObservable2<T> extends Observable<T> {
    public final SingleSource<? extends T> source;

    public SingleToObservable2(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> downstream) {
        this.source.subscribe(createObserver(downstream));
    }

    public static <T> SingleObserver<T> createObserver(Observer<? super T> downstream) {
        return new SingleToObservableObserver(downstream);
    }

    static final class SingleToObservableObserver<T> extends DeferredScalarDisposable<T> implements SingleObserver<T> {
        public static final long serialVersionUID = 3786543492451018833L;
        public Disposable upstream;

        public SingleToObservableObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void dispose() {
            // Marks the deferred result disposed first, then cancels the single's upstream
            // subscription.
            super.dispose();
            this.upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe, so upstream is assigned at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // complete emits the value then onComplete, unless already disposed.
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }
    }
}
