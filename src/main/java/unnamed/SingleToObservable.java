/*
 * Observable that subscribes to a source and lets at most one element through. It buffers the
 * first item and emits it along with completion when the source completes, and it turns a second
 * item into an IllegalArgumentException. The inner observer sits between source and downstream and
 * forwards dispose and isDisposed to the upstream disposable. Its done flag ensures downstream
 * sees only one terminal event.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class SingleToObservable<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public SingleToObservable(ObservableSource<T> observableSource3) {
        this.source = observableSource3;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new SingleToObservableObserver<>(observer));
    }

    static final class SingleToObservableObserver<T> implements Observer<T>, Disposable {
        /**
         * Set by the first terminal event or by the too-many-elements error; once true, later
         * items are dropped and later errors go to RxJavaPlugins.
         */
        public boolean done;
        public final Observer<? super T> downstream;
        public Disposable upstream;
        /**
         * Holds the single buffered item until completion and is cleared there, so the reference
         * is not kept after emission.
         */
        public T value;

        public SingleToObservableObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Only the first terminal event counts. On completion the held value is emitted via onNext
            // followed by onComplete, and an empty source just completes downstream.
            if (this.done) {
                return;
            }
            this.done = true;
            T t2 = this.value;
            this.value = null;
            if (t2 == null) {
                this.downstream.onComplete();
            } else {
                this.downstream.onNext(t2);
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // An error after termination cannot go downstream again, so it goes to the global
                // RxJavaPlugins handler instead of being dropped.
                RxJavaPlugins.onError(th);
            } else {
                this.done = true;
                this.downstream.onError(th);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            if (this.value != null) {
                this.done = true;
                // Disposing upstream stops the source once the sequence is known to be invalid.
                // Example: items A then B give downstream only onError, and A is never emitted.
                this.upstream.dispose();
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            } else {
                this.value = t;
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Downstream is subscribed only if validate accepts the upstream disposable.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
