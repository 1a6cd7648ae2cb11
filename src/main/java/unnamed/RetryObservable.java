/*
 * Resubscribes to its source after errors until the retry count runs out or the predicate rejects
 * the error; items and completion pass straight through. Every upstream subscription goes into one
 * AtomicDisposable given to the downstream, and resubscribe loops instead of recursing when an
 * error arrives during subscribe.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryObservable<T> extends ObservableWithUpstream<T, T> {

    public final Predicate<? super Throwable> predicate;

    /**
     * Number of retries allowed; Long.MAX_VALUE is never decremented, so it means no limit.
     */
    public final long count;

    public RetryObservable(Observable<T> source, long count, Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        AtomicDisposable upstream = new AtomicDisposable();
        // The container is handed downstream before the first subscribe, so disposing it stops the
        // resubscribe loop at its next isDisposed check.
        observer.onSubscribe(upstream);

        RetrySubscriber<T> rs = new RetrySubscriber<>(observer, count, predicate, upstream, source);
        rs.resubscribe();
    }

    static final class RetrySubscriber<T> extends AtomicInteger implements Observer<T> {
        public static final long serialVersionUID = -7098360935104053232L;

        public final Observer<? super T> downstream;

        public final AtomicDisposable upstream;

        public final ObservableSource<? extends T> source;

        public final Predicate<? super Throwable> predicate;

        public long remaining;

        public RetrySubscriber(Observer<? super T> actual,
                         long count,
                         Predicate<? super Throwable> predicate,
                         AtomicDisposable upstream,
                         ObservableSource<? extends T> source) {
            this.downstream = actual;
            this.upstream = upstream;
            this.source = source;
            this.predicate = predicate;
            this.remaining = count;
        }

        @Override
        public void onSubscribe(Disposable s) {
            upstream.set(s);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // With count 2, the first error retries with 1 left, the second retries with 0 left,
            // and the third reaches downstream, making three subscriptions in all.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r == 0) {
                downstream.onError(t);
            } else {
                boolean b;
                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(new CompositeException(t, e));
                    return;
                }

                if (!b) {
                    downstream.onError(t);
                    return;
                }

                resubscribe();
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        public void resubscribe() {
            // Only the caller that raises the counter from 0 runs the loop. An error inside
            // source.subscribe just raises it to 2, so addAndGet(-1) leaves 1 and the loop
            // subscribes once more without nested calls.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    if (upstream.isDisposed()) {
                        return;
                    }

                    source.subscribe(this);

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }

}
