/*
 * Relays items from a source until a second source signals: any item or completion from the other
 * source completes the downstream, and an error from either side is passed on. One main observer,
 * which also serves as the work counter for SerializedSignals, owns the source subscription and an
 * inner observer for the other source. Each side disposes the other when it terminates.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObservable<T, U> extends ObservableWithUpstream<T, T> {

    public final ObservableSource<? extends U> other;

    public TakeUntilObservable(ObservableSource<T> source, ObservableSource<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> child) {

        TakeUntilMainObserver<T, U> parent = new TakeUntilMainObserver<T, U>(child);
        // The downstream gets its Disposable before either source is subscribed, so it can dispose
        // before any signal arrives.
        child.onSubscribe(parent);

        // The other source is subscribed first. If it signals at once, upstream is already
        // disposed, so setOnce disposes the source's Disposable on arrival and the counter blocks
        // its items.
        other.subscribe(parent.otherObserver);
        source.subscribe(parent);
    }

    static final class TakeUntilMainObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {

        public static final long serialVersionUID = 1418547743690811973L;

        public final Observer<? super T> downstream;

        public final AtomicReference<Disposable> upstream;

        public final OtherObserver otherObserver;

        public final ErrorCollector error;

        public TakeUntilMainObserver(Observer<? super T> ds) {
            this.downstream = ds;
            this.upstream = new AtomicReference<Disposable>();
            this.otherObserver = new OtherObserver();
            this.error = new ErrorCollector();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherObserver);
        }

        @Override
        public boolean isDisposed() {
            // Reports only the source side.
            return DisposableHelper.isDisposed(upstream.get());
        }

        public void innerError(Throwable ex) {
            // Cancels the source so it stops producing once the other side has ended.
            DisposableHelper.dispose(upstream);
            SerializedSignals.emitError(downstream, ex, this, error);
        }

        public void innerComplete() {
            DisposableHelper.dispose(upstream);
            SerializedSignals.emitComplete(downstream, this, error);
        }

        @Override
        public void onComplete() {
            // Mirror case: the source has ended, so the other observer is no longer needed.
            DisposableHelper.dispose(otherObserver);
            SerializedSignals.emitComplete(downstream, this, error);
        }

        @Override
        public void onError(Throwable ex) {
            DisposableHelper.dispose(otherObserver);
            SerializedSignals.emitError(downstream, ex, this, error);
        }

        @Override
        public void onNext(T value) {
            SerializedSignals.emitNext(downstream, value, this, error);
        }

        @Override
        public void onSubscribe(Disposable bs) {
            DisposableHelper.setOnce(upstream, bs);
        }

        final class OtherObserver extends AtomicReference<Disposable> implements Observer<U> {

            public static final long serialVersionUID = -8693423678067375039L;

            public OtherObserver() {
            }

            @Override
            public void onSubscribe(Disposable bs) {
                DisposableHelper.setOnce(this, bs);
            }

            @Override
            public void onNext(U value) {
                // Disposes its own subscription first so the other source sends nothing more after
                // its first item.
                DisposableHelper.dispose(this);
                innerComplete();
            }

            @Override
            public void onError(Throwable ex) {
                innerError(ex);
            }

            @Override
            public void onComplete() {
                innerComplete();
            }
        }
    }
}
