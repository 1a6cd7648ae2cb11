/*
 * Joins two sources so that every left item and every right item that are open at the same time
 * are combined by the result selector and sent downstream. subscribeActual builds one
 * JoinSubscription, hands it to the downstream, then subscribes one observer to each source.
 * Values and closes from all observers arrive as marker and payload pairs in one queue, and drain
 * alone reads that queue, updates the maps of open items and emits. The join completes when the
 * active count has dropped from two to zero and the queue is empty, and it fails on the first
 * recorded error.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class JoinObservable<TLeft, TRight, TLeftEnd, TRightEnd, R> extends ObservableWithUpstream<TLeft, R> {

    /**
     * The right-hand source; the left-hand one is the upstream source held by the base class.
     */
    public final ObservableSource3<? extends TRight> other;
    /**
     * Maps a left item to the source its end observer subscribes to; a LEFT_CLOSE from that
     * observer removes the item from the open lefts.
     */
    public final ThrowingFunction2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEnd;
    public final ThrowingFunction2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEnd;
    /**
     * Combines one open left with one open right; a null result fails the join.
     */
    public final BiFunction<? super TLeft, ? super TRight, ? extends R> resultSelector;

    public JoinObservable(ObservableSource3<TLeft> source, ObservableSource3<? extends TRight> other,
            ThrowingFunction2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEnd,
            ThrowingFunction2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEnd,
            BiFunction<? super TLeft, ? super TRight, ? extends R> resultSelector) {
        super(source);
        this.other = other;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.resultSelector = resultSelector;
    }

    @Override
    public void subscribeActual(FlowableSubscriber<? super R> observer) {

        JoinSubscription<TLeft, TRight, TLeftEnd, TRightEnd, R> parent =
                new JoinSubscription<>(observer, leftEnd, rightEnd, resultSelector);

        // The downstream receives the disposable before either source is subscribed, so it can
        // dispose while the subscriptions are being made.
        observer.onSubscribe(parent);

        // The observer for source is built with true and the one for other with false, matching
        // the left and right sides.
        JoinCore.LeftRightObserver left = new JoinCore.LeftRightObserver(parent, true);
        parent.disposables.onMove(left);

        JoinCore.LeftRightObserver right = new JoinCore.LeftRightObserver(parent, false);
        parent.disposables.onMove(right);

        // The left source is subscribed before the right one.
        source.subscribe(left);
        other.subscribe(right);
    }

    /**
     * The AtomicInteger itself is the drain work counter: each drain request and dispose
     * increments it, and only the caller that raises it from zero runs the loop.
     */
    static final class JoinSubscription<TLeft, TRight, TLeftEnd, TRightEnd, R>
            extends AtomicInteger
            implements Disposable, JoinCore.JoinSupport {

        public static final long serialVersionUID = -6071216598687999801L;

        // Queue markers; each marker is followed by its payload in the queue
        public static final Integer LEFT_VALUE = 1;
        public static final Integer RIGHT_VALUE = 2;
        public static final Integer LEFT_CLOSE = 3;
        public static final Integer RIGHT_CLOSE = 4;

        /**
         * Receives every paired result, and at most one terminal signal.
         */
        public final FlowableSubscriber<? super R> downstream;

        /**
         * Holds the source observers and the end observers; cancelAll disposes it.
         */
        public final CompositeDisposable disposables;

        /**
         * Marker then payload, written in pairs by innerValue and innerClose and read only inside
         * drain.
         */
        public final SpscGrowableArrayQueue<Object> queue;

        /**
         * Open items keyed by arrival index; insertion order decides the order in which pairs are
         * emitted.
         */
        public final Map<Integer, TLeft> lefts;
        public final Map<Integer, TRight> rights;

        /**
         * Collects errors through ExceptionHelper; when addError reports false, the error goes to
         * RxErrors instead.
         */
        public final AtomicReference<Throwable> error;

        public final ThrowingFunction2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEnd;
        public final ThrowingFunction2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEnd;
        public final BiFunction<? super TLeft, ? super TRight, ? extends R> resultSelector;

        /**
         * Starts at two; innerClosed and onRightError decrement it, and completion waits for zero.
         */
        public final AtomicInteger active;

        /**
         * Keys for the next left and right item, read and advanced only inside drain.
         */
        public int leftIndex;
        public int rightIndex;

        /**
         * Set once by dispose and checked at the top of every drain pass.
         */
        public volatile boolean cancelled;

        public JoinSubscription(FlowableSubscriber<? super R> actual,
                ThrowingFunction2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEnd,
                ThrowingFunction2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEnd,
                BiFunction<? super TLeft, ? super TRight, ? extends R> resultSelector) {
            this.downstream = actual;
            this.disposables = new CompositeDisposable();
            this.queue = new SpscGrowableArrayQueue<>(ApiCall.bufferSize());
            this.lefts = new LinkedHashMap<>();
            this.rights = new LinkedHashMap<>();
            this.error = new AtomicReference<>();
            this.leftEnd = leftEnd;
            this.rightEnd = rightEnd;
            this.resultSelector = resultSelector;
            this.active = new AtomicInteger(2);
        }

        @Override
        public void onLeftError(Throwable throwable) {
            if (ExceptionHelper.addError(error, throwable)) {
                drain();
            } else {
                RxErrors.onError(throwable);
            }
        }

        @Override
        public void onRightError(Throwable throwable) {
            if (ExceptionHelper.addError(error, throwable)) {
                active.decrementAndGet();
                drain();
            } else {
                RxErrors.onError(throwable);
            }
        }

        /**
         * Takes the collected error through ExceptionHelper.terminate and clears both maps before
         * the downstream gets onError.
         */
        public void failDownstream(FlowableSubscriber<?> a) {
            Throwable ex = ExceptionHelper.terminate(error);
            lefts.clear();
            rights.clear();
            a.onError(ex);
        }

        public void cancelAll() {
            disposables.dispose();
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                cancelAll();
                // If no drain is running, this thread clears the queue itself; otherwise the
                // running drain sees cancelled and clears it. The counter is never lowered
                // afterwards, so every later drain returns at once.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        public void drain() {
            // Another thread is already draining; the increment tells it to make one more pass.
            if (getAndIncrement() != 0) {
                return;
            }

            SpscGrowableArrayQueue<Object> q = queue;
            FlowableSubscriber<? super R> a = downstream;

            int missed = 1;

            for (;;) {

                for (;;) {
                    if (cancelled) {
                        q.clear();
                        return;
                    }

                    Throwable ex = error.get();
                    if (ex != null) {
                        q.clear();
                        cancelAll();
                        failDownstream(a);
                        return;
                    }

                    // active is read before the poll, so an empty poll together with a zero count
                    // means nothing was queued before the last source closed.
                    boolean d = active.get() == 0;

                    Integer mode = (Integer)q.poll();
                    boolean empty = mode == null;

                    if (d && empty) {
                        lefts.clear();
                        rights.clear();
                        disposables.dispose();
                        a.onComplete();
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    // The payload always follows its marker, because offerPair writes both under
                    // the lock.
                    Object val = q.poll();

                    int idx;

                    // Modes are compared by reference, which holds because the same boxed
                    // constants are offered and polled back.
                    if (mode == LEFT_VALUE) {
                        TLeft left = (TLeft)val;

                        // Left keys run 0, 1, 2 and so on. With rights {0:a, 1:b} open, a new left
                        // L emits selector(L, a) and then selector(L, b).
                        idx = leftIndex;
                        leftIndex = idx + 1;

                        lefts.put(idx, left);

                        ObservableSource3<TLeftEnd> source;

                        try {
                            source = ObjectUtils.requireNonNull(leftEnd.apply(left), "The leftEnd returned a null ObservableSource");
                        } catch (Throwable exc) {
                            handleError(exc, a, q);
                            return;
                        }

                        JoinCore.LeftRightEndObserver end = new JoinCore.LeftRightEndObserver(this, true, idx);
                        disposables.onMove(end);

                        // Subscribing can record an error synchronously, so the error is checked
                        // again before any pair is emitted.
                        source.subscribe(end);

                        ex = error.get();
                        if (ex != null) {
                            q.clear();
                            cancelAll();
                            failDownstream(a);
                            return;
                        }

                        // Pairs only with rights that are still open; a right that has already
                        // closed is not in the map.
                        for (TRight right : rights.values()) {
                            R w;

                            try {
                                w = ObjectUtils.requireNonNull(resultSelector.apply(left, right), "The resultSelector returned a null value");
                            } catch (Throwable exc) {
                                handleError(exc, a, q);
                                return;
                            }

                            a.onNext(w);
                        }
                    } else if (mode == RIGHT_VALUE) {
                        // Mirrors the left branch with the sides swapped: the new right pairs with
                        // every open left.
                        TRight right = (TRight)val;

                        idx = rightIndex;
                        rightIndex = idx + 1;

                        rights.put(idx, right);

                        ObservableSource3<TRightEnd> source;

                        try {
                            source = ObjectUtils.requireNonNull(rightEnd.apply(right), "The rightEnd returned a null ObservableSource");
                        } catch (Throwable exc) {
                            handleError(exc, a, q);
                            return;
                        }

                        JoinCore.LeftRightEndObserver end = new JoinCore.LeftRightEndObserver(this, false, idx);
                        disposables.onMove(end);

                        source.subscribe(end);

                        ex = error.get();
                        if (ex != null) {
                            q.clear();
                            cancelAll();
                            failDownstream(a);
                            return;
                        }

                        for (TLeft left : lefts.values()) {
                            R w;

                            try {
                                w = ObjectUtils.requireNonNull(resultSelector.apply(left, right), "The resultSelector returned a null value");
                            } catch (Throwable exc) {
                                handleError(exc, a, q);
                                return;
                            }

                            a.onNext(w);
                        }
                    } else if (mode == LEFT_CLOSE) {
                        // Removes by the index stored in the end observer; remove does nothing if
                        // that key is already gone.
                        JoinCore.LeftRightEndObserver end = (JoinCore.LeftRightEndObserver)val;

                        lefts.remove(end.index);
                        disposables.onUp(end);
                    } else {
                        JoinCore.LeftRightEndObserver end = (JoinCore.LeftRightEndObserver)val;

                        rights.remove(end.index);
                        disposables.onUp(end);
                    }
                }

                // Subtracts the passes already handled; a nonzero result means more requests came
                // in during the loop, so the outer loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        /**
         * Ends the join from inside drain: the error is recorded, queued entries are dropped, all
         * sources are cancelled and the downstream fails.
         */
        public void handleError(Throwable exc, FlowableSubscriber<?> a, SpscGrowableArrayQueue<?> q) {
            ExceptionUtils.throwIfFatal(exc);
            ExceptionHelper.addError(error, exc);
            q.clear();
            cancelAll();
            failDownstream(a);
        }

        @Override
        public void innerClosed(JoinCore.LeftRightObserver sender) {
            // A source has finished; once both have, drain can complete on an empty queue.
            disposables.onDown(sender);
            active.decrementAndGet();
            drain();
        }

        @Override
        public void innerValue(boolean isLeft, Object o) {
            // The lock serializes the two producers, so each marker stays next to its own payload
            // in the queue.
            synchronized (this) {
                queue.offerPair(isLeft ? LEFT_VALUE : RIGHT_VALUE, o);
            }
            drain();
        }

        @Override
        public void innerClose(boolean isLeft, JoinCore.LeftRightEndObserver index) {
            synchronized (this) {
                queue.offerPair(isLeft ? LEFT_CLOSE : RIGHT_CLOSE, index);
            }
            drain();
        }

    }
}
