/*
 * Emits the first item at once, then at most one item per timeout. While a timer is pending, new
 * items overwrite a single latest slot, and each timer tick emits the slot and restarts the timer.
 * All signals and ticks go through drain, which the observer's AtomicInteger value serializes so
 * only one thread emits at a time. On completion the pending item is emitted only if emitLast is
 * set; on error it is dropped.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottleLastObservable<T> extends ObservableWithUpstream<T, T> {
    public final boolean emitLast;
    public final Scheduler scheduler;
    public final long timeout;
    public final TimeUnit unit;

    /**
     * The inherited integer counts drain requests; the caller that raises it from zero runs the
     * loop.
     */
    static final class ThrottleLastObserver<T> extends AtomicInteger implements Disposable, Observer<T>, Runnable {
        public static final long serialVersionUID = -8296689127439125014L;
        public volatile boolean cancelled;
        public volatile boolean done;
        public final Observer<? super T> downstream;
        public Throwable error;
        public final AtomicReference<T> latest;
        public final boolean emitLast;
        public final long timeout;
        /**
         * Touched only inside drain, so drain's serialization guards it without volatile.
         */
        public boolean throttled;
        public volatile boolean timerFired;
        public final TimeUnit unit;
        public Disposable upstream;
        public final Scheduler.Worker worker;

        public ThrottleLastObserver(Observer<? super T> downstream, long timeout, TimeUnit unit, Scheduler.Worker worker, boolean emitLast) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
            this.emitLast = emitLast;
            this.latest = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate rejects a second upstream when one is already set.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            latest.set(value);
            drain();
        }

        @Override
        public void onError(Throwable ex) {
            // error is written before the volatile done, so a drain that sees done also sees the
            // error.
            error = ex;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void dispose() {
            cancelled = true;
            upstream.dispose();
            worker.dispose();
            // If no drain is running, clear the slot here; otherwise the running drain sees
            // cancelled and clears it.
            if (getAndIncrement() == 0) {
                latest.lazySet(null);
            }
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;
            AtomicReference<T> latest = this.latest;
            Observer<? super T> downstream = this.downstream;

            for (;;) {

                if (cancelled) {
                    latest.lazySet(null);
                    return;
                }

                // done is read before the slot is checked, so once done is seen every onNext has
                // already stored its value.
                boolean done = this.done;

                if (done && error != null) {
                    latest.lazySet(null);
                    downstream.onError(error);
                    worker.dispose();
                    return;
                }

                boolean empty = latest.get() == null;

                if (done) {
                    T v = latest.getAndSet(null);

                    if (!empty && emitLast) {
                        downstream.onNext(v);
                    }
                    downstream.onComplete();
                    worker.dispose();
                    return;
                }

                // A tick with nothing pending ends throttling. With a 1s timeout: A at 0 is
                // emitted and a timer set; C at 0.6 replaces B from 0.3; at 1.0 C is emitted and
                // the timer restarts; at 2.0 nothing is pending, so D at 2.5 goes out at once.
                if (empty) {
                    if (timerFired) {
                        throttled = false;
                        timerFired = false;
                    }
                } else
                if(!throttled || timerFired) {
                    downstream.onNext(latest.getAndSet(null));
                    timerFired = false;
                    throttled = true;
                    worker.schedule(this, timeout, unit);
                    // Re-checks at once instead of exiting, as onNext or the timer may have run
                    // meanwhile.
                    continue;
                }

                // Subtracts the requests handled; a nonzero result means more arrived during this
                // pass, so the loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public void run() {
            // Runs on the worker thread; the volatile flag hands the tick to drain.
            timerFired = true;
            drain();
        }
    }

    public ThrottleLastObservable(Observable<T> source, long timeout,
            TimeUnit unit, Scheduler scheduler, boolean emitLast) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.emitLast = emitLast;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscriber gets its own worker, so timers of separate subscriptions don't interact.
        source.subscribe(new ThrottleLastObserver<>(observer,
                timeout, unit, scheduler.createWorker(), emitLast));
    }
}
