/*
 * Retries a source observable. Each error is passed, with a running attempt count, to a predicate:
 * while it returns true the same source is subscribed again, otherwise the error goes downstream.
 * Downstream receives one AtomicDisposable up front, and each fresh upstream subscription is
 * stored in it. Resubscription runs through a counter-guarded loop, so errors raised synchronously
 * during subscribe do not recurse.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Resubscribes to the source on error while the predicate accepts the retry count and error.
 *
 */
@SuppressWarnings("unused")
public final class ObservableRetry<T> extends ObservableWithUpstream<T, T> {
    public final TwoArgPredicate<? super Integer, ? super Throwable> predicate;

    public ObservableRetry(Observable<T> observable, TwoArgPredicate<? super Integer, ? super Throwable> predicate) {
        super(observable);
        this.predicate = predicate;
    }


    @Override
    public void subscribeActual(Observer<? super T> s) {
        AtomicDisposable sa = new AtomicDisposable();
        // Downstream gets the holder before any subscribe, so it can dispose before the first
        // attempt; resubscribe then sees it disposed and stops.
        s.onSubscribe(sa);
        RetrySubscriber<T> parent = new RetrySubscriber<>(s, predicate, sa, source);
        parent.resubscribe();
    }

    static final class RetrySubscriber<T> extends AtomicInteger implements Observer<T> {

        public static final long serialVersionUID = -7098360935104053232L;
        public final Observer<? super T> downstream;
        public final AtomicDisposable upstream;
        public final ObservableSource<? extends T> source;
        public final TwoArgPredicate<? super Integer, ? super Throwable> predicate;

        public int retryCount;

        public RetrySubscriber(Observer<? super T> s, TwoArgPredicate<? super Integer, ? super Throwable> predicate, AtomicDisposable sa, ObservableSource<? extends T> s2) {
            this.downstream = s;
            this.upstream = sa;
            this.source = s2;
            this.predicate = predicate;
        }

        public void resubscribe() {
            // Work-in-progress counter: only the caller that moves it from 0 enters the loop. A
            // nested call, such as a synchronous error inside subscribe, only bumps it, e.g. from
            // 1 to 2. The outer loop's addAndGet(-1) then leaves 1, and the loop subscribes again.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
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

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean b;

            try {
                // Because of the pre-increment, the first failure is tested with count 1.
                b = predicate.test(++retryCount, e);
            } catch (Throwable todo) {
                Exceptions.throwIfFatal(todo);
                // A throwing predicate ends the sequence with both the original error and the
                // predicate's error.
                downstream.onError(new CompositeException(e, todo));
                return;
            }

            if (!b) {
                downstream.onError(e);
                return;
            }
            resubscribe();
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable s) {
            upstream.set(s);
        }
    }
}
