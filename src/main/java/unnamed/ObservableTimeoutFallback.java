/*
 * Relays source items downstream and enforces timeouts. An optional first-timeout source guards
 * the first item, and after each item a source chosen by itemTimeout guards the next. When a
 * guarding source emits or completes first, the stream either fails with TimeoutException or, if a
 * fallback was given, switches downstream to the fallback. Each main observer keeps an index that
 * it shares with its TimeoutConsumers. Each consumer carries the index of the item it guards, and
 * a timeout wins only by compareAndSet from that index to Long.MAX_VALUE, which marks the terminal
 * state.
 */
package unnamed;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTimeoutFallback<T, U, V> extends ObservableWithUpstream<T, T> {

    public final ObservableSource3<U> firstTimeout;

    public final ThrowingFunction2<? super T, ? extends ObservableSource3<V>> itemTimeout;

    public final ObservableSource3<? extends T> other;

    public ObservableTimeoutFallback(ApiCall<T> source, ObservableSource3<U> firstTimeout, ThrowingFunction2<? super T, ? extends ObservableSource3<V>> itemTimeout, ObservableSource3<? extends T> other) {
        super(source);
        this.firstTimeout = firstTimeout;
        this.itemTimeout = itemTimeout;
        this.other = other;
    }

    @Override
    public void subscribeActual(FlowableSubscriber<? super T> observer) {
        // A null fallback selects TimeoutObserver, which fails with TimeoutException. Otherwise
        // TimeoutFallbackObserver switches to the fallback.
        if (other == null) {
            TimeoutObserver<T> parent = new TimeoutObserver<T>(observer, itemTimeout);
            // Downstream gets the parent before the first timer starts and before the source is
            // subscribed, so every later signal reaches a subscribed downstream.
            observer.onSubscribe(parent);
            parent.startTimeout(firstTimeout);
            source.subscribe(parent);
        } else {
            TimeoutFallbackObserver<T> parent = new TimeoutFallbackObserver<T>(observer, itemTimeout, other);
            observer.onSubscribe(parent);
            parent.startTimeout(firstTimeout);
            source.subscribe(parent);
        }
    }

    /**
     * Main observer used when a fallback exists. The AtomicReference it extends holds its own
     * Disposable, which dispose and onTimeoutError clear and isDisposed checks. The upstream
     * subscription is kept separately.
     */
    static final class TimeoutFallbackObserver<T>
    extends AtomicReference<Disposable>
    implements FlowableSubscriber<T>, Disposable, TimeoutSelector {

        public static final long serialVersionUID = -7508389464265974549L;

        public final FlowableSubscriber<? super T> downstream;

        public final ThrowingFunction2<? super T, ? extends ObservableSource3<?>> itemTimeout;

        public final AtomicDisposable task;

        public final AtomicReference<Disposable> upstream;

        /**
         * Number of items emitted so far. It is also the id of the pending TimeoutConsumer, and
         * Long.MAX_VALUE means terminated, failed or switched to the fallback.
         */
        public final AtomicLong index;

        /**
         * Not final, because onTimeout reads it once and clears it after winning the index race.
         */
        public ObservableSource3<? extends T> fallback;

        public TimeoutFallbackObserver(FlowableSubscriber<? super T> actual,
                ThrowingFunction2<? super T, ? extends ObservableSource3<?>> itemTimeout,
                        ObservableSource3<? extends T> fallback) {
            this.downstream = actual;
            this.itemTimeout = itemTimeout;
            this.task = new AtomicDisposable();
            this.fallback = fallback;
            this.index = new AtomicLong();
            this.upstream = new AtomicReference<Disposable>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            ObjectHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            // The MAX_VALUE check drops items after termination and keeps idx + 1 from
            // overflowing. A failed compareAndSet means a timeout or terminal signal won, so the
            // item is dropped.
            long idx = index.get();
            if (idx != Long.MAX_VALUE) {
                long nextSize = idx + 1;
                if (index.compareAndSet(idx, nextSize)) {

                    // The timer for this item is cancelled before emitting so it cannot fire while
                    // downstream handles the item.
                    Disposable d = task.get();
                    if (d != null) {
                        d.dispose();
                    }

                    downstream.onNext(t);

                    ObservableSource3<?> itemTimeoutIndicator;
                    try {
                        Object indicator = itemTimeout.apply(t);
                        NullChecks.requireNonNull(indicator, "The itemTimeoutIndicator returned a null ObservableSource.");
                        itemTimeoutIndicator = (ObservableSource3<?>) indicator;
                    } catch (Throwable ex) {
                        // A failing or null selector ends the stream. Fatal errors are rethrown,
                        // the upstream is cancelled, and the index is marked terminal so later
                        // timeouts are ignored.
                        ExceptionUtils.throwIfFatal(ex);
                        upstream.get().dispose();
                        index.getAndSet(Long.MAX_VALUE);
                        downstream.onError(ex);
                        return;
                    }

                    // Example: with index 3, this item becomes number 4 and its consumer gets idx
                    // 4. If that consumer fires before item 5, compareAndSet(4, MAX_VALUE)
                    // succeeds. A late signal from consumer 3 fails because the index is already
                    // 4.
                    TimeoutConsumer consumer = new TimeoutConsumer(nextSize, this);
                    // The indicator is subscribed only when replace reports success.
                    if (task.replace(consumer)) {
                        itemTimeoutIndicator.subscribe(consumer);
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // Only the first terminal signal reaches downstream. Errors after that go to
            // RxErrors.onError.
            if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                task.dispose();

                downstream.onError(t);

                task.dispose();
            } else {
                RxErrors.onError(t);
            }
        }

        @Override
        public void onComplete() {
            // A completion after termination is dropped silently.
            if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                task.dispose();

                downstream.onComplete();

                task.dispose();
            }
        }

        @Override
        public void dispose() {
            ObjectHelper.dispose(upstream);
            ObjectHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return ObjectHelper.isDisposed(get());
        }

        /**
         * Called by a TimeoutConsumer. The compareAndSet fails if a newer item arrived or the
         * stream terminated, so a stale timer does nothing.
         */
        @Override
        public void onTimeout(long idx) {
            if (index.compareAndSet(idx, Long.MAX_VALUE)) {
                ObjectHelper.dispose(upstream);

                // The index guard lets this run at most once. Downstream then receives the
                // fallback's signals through FallbackObserver, with this observer passed as its
                // second argument.
                ObservableSource3<? extends T> f = fallback;
                fallback = null;

                f.subscribe(new ObservableTimeoutTimed.FallbackObserver<T>(downstream, this));
            }
        }

        /**
         * An error from the current indicator ends the stream with that error instead of
         * switching. Errors from stale indicators go to RxErrors.onError.
         */
        @Override
        public void onTimeoutError(long idx, Throwable ex) {
            if (index.compareAndSet(idx, Long.MAX_VALUE)) {
                ObjectHelper.dispose(this);

                downstream.onError(ex);
            } else {
                RxErrors.onError(ex);
            }
        }

        /**
         * A null indicator leaves the first item unguarded. Otherwise the consumer uses idx 0,
         * matching the index before any item.
         */
        public void startTimeout(ObservableSource3<?> firstTimeoutIndicator) {
            if (firstTimeoutIndicator != null) {
                TimeoutConsumer consumer = new TimeoutConsumer(0L, this);
                if (task.replace(consumer)) {
                    firstTimeoutIndicator.subscribe(consumer);
                }
            }
        }
    }

    /**
     * Adds error delivery to the timeout callback so a TimeoutConsumer can report both outcomes to
     * either main observer.
     */
    interface TimeoutSelector extends ObservableTimeoutTimed.TimeoutSupport {

        void onTimeoutError(long idx, Throwable ex);
    }

    /**
     * Watches one indicator for the item numbered idx and reports to its parent at most once. The
     * reference it extends holds the indicator's subscription or the DISPOSED marker.
     */
    static final class TimeoutConsumer
    extends AtomicReference<Disposable>
    implements FlowableSubscriber<Object>, Disposable {

        public static final long serialVersionUID = 8708641127342403073L;

        public final TimeoutSelector parent;

        public final long idx;

        public TimeoutConsumer(long idx, TimeoutSelector parent) {
            this.idx = idx;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            ObjectHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object t) {
            // The first item counts as a timeout. The indicator is cancelled and marked DISPOSED
            // before the parent is told, so later signals from it are ignored.
            Disposable upstream = get();
            if (upstream != ObjectHelper.DISPOSED) {
                upstream.dispose();
                lazySet(ObjectHelper.DISPOSED);
                parent.onTimeout(idx);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Before disposal, an error is reported to the parent as a timeout error. After
            // disposal, it goes to RxErrors.onError.
            Object o = get();
            if (o != ObjectHelper.DISPOSED) {
                lazySet(ObjectHelper.DISPOSED);
                parent.onTimeoutError(idx, t);
            } else {
                RxErrors.onError(t);
            }
        }

        @Override
        public void onComplete() {
            // Completing without any item also counts as a timeout.
            Object o = get();
            if (o != ObjectHelper.DISPOSED) {
                lazySet(ObjectHelper.DISPOSED);
                parent.onTimeout(idx);
            }
        }

        @Override
        public void dispose() {
            ObjectHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return ObjectHelper.isDisposed(get());
        }
    }

    /**
     * Main observer used without a fallback. The AtomicLong it extends is the index, with the same
     * meaning and race rules as in TimeoutFallbackObserver.
     */
    static final class TimeoutObserver<T>
    extends AtomicLong
    implements FlowableSubscriber<T>, Disposable, TimeoutSelector {

        public static final long serialVersionUID = 3764492702657003550L;

        public final FlowableSubscriber<? super T> downstream;

        public final ThrowingFunction2<? super T, ? extends ObservableSource3<?>> itemTimeout;

        public final AtomicDisposable task;

        public final AtomicReference<Disposable> upstream;

        public TimeoutObserver(FlowableSubscriber<? super T> actual, ThrowingFunction2<? super T, ? extends ObservableSource3<?>> itemTimeout) {
            this.downstream = actual;
            this.itemTimeout = itemTimeout;
            this.task = new AtomicDisposable();
            this.upstream = new AtomicReference<Disposable>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            ObjectHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            long idx = get();
            if (idx != Long.MAX_VALUE) {
                long nextSize = idx + 1;
                if (compareAndSet(idx, nextSize)) {

                    Disposable d = task.get();
                    if (d != null) {
                        d.dispose();
                    }

                    downstream.onNext(t);

                    ObservableSource3<?> itemTimeoutIndicator;
                    try {
                        Object indicator = itemTimeout.apply(t);
                        NullChecks.requireNonNull(indicator, "The itemTimeoutIndicator returned a null ObservableSource.");
                        itemTimeoutIndicator = (ObservableSource3<?>) indicator;
                    } catch (Throwable ex) {
                        ExceptionUtils.throwIfFatal(ex);
                        upstream.get().dispose();
                        getAndSet(Long.MAX_VALUE);
                        downstream.onError(ex);
                        return;
                    }

                    TimeoutConsumer consumer = new TimeoutConsumer(nextSize, this);
                    if (task.replace(consumer)) {
                        itemTimeoutIndicator.subscribe(consumer);
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                task.dispose();

                downstream.onError(t);
            } else {
                RxErrors.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                task.dispose();

                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            ObjectHelper.dispose(upstream);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return ObjectHelper.isDisposed(upstream.get());
        }

        /**
         * A timeout that wins the race cancels the upstream and fails downstream with
         * TimeoutException.
         */
        @Override
        public void onTimeout(long idx) {
            if (compareAndSet(idx, Long.MAX_VALUE)) {
                ObjectHelper.dispose(upstream);

                downstream.onError(new TimeoutException());
            }
        }

        @Override
        public void onTimeoutError(long idx, Throwable ex) {
            if (compareAndSet(idx, Long.MAX_VALUE)) {
                ObjectHelper.dispose(upstream);

                downstream.onError(ex);
            } else {
                RxErrors.onError(ex);
            }
        }

        public void startTimeout(ObservableSource3<?> firstTimeoutIndicator) {
            if (firstTimeoutIndicator != null) {
                TimeoutConsumer consumer = new TimeoutConsumer(0L, this);
                if (task.replace(consumer)) {
                    firstTimeoutIndicator.subscribe(consumer);
                }
            }
        }
    }
}
