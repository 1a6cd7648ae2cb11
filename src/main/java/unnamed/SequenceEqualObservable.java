/*
 * Implements an RxJava Single that reports whether two ObservableSources emit equal sequences.
 * Each source feeds its own inner observer, which queues items and calls the coordinator's drain.
 * Drain pairs the head items and tests each pair with the comparator. It emits false on the first
 * mismatch or when exactly one source runs out, and true when both complete with nothing left
 * over. An AtomicInteger counter makes sure only one thread drains at a time, and later drain
 * requests are counted so that they are not lost.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualObservable<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
    /**
     * Sets the initial capacity of each inner queue; the linked queue grows past it as needed.
     */
    public final int bufferSize;
    public final BiPredicate<? super T, ? super T> comparator;
    public final ObservableSource<? extends T> first;
    public final ObservableSource<? extends T> second;

    /**
     * Buffers the items of one source; index 0 is the first source and 1 is the second.
     */
    static final class SequenceEqualInnerObserver<T> implements Observer<T> {
        public volatile boolean done;
        public Throwable error;
        public final int index;
        public final SpscLinkedArrayQueue<T> queue;
        public final SequenceEqualCoordinator<T> parent;

        public SequenceEqualInnerObserver(SequenceEqualCoordinator<T> parent, int index, int capacity) {
            this.parent = parent;
            this.index = index;
            this.queue = new SpscLinkedArrayQueue<>(capacity);
        }

        @Override
        public void onComplete() {
            // Completion only marks this side done, and drain decides what it means.
            this.done = true;
            this.parent.drain();
        }

        @Override
        public void onError(Throwable th) {
            // The error is written before the volatile done flag, so a drain that reads done as
            // true also sees the error.
            this.error = th;
            this.done = true;
            this.parent.drain();
        }

        @Override
        public void onNext(T t) {
            this.queue.offer(t);
            this.parent.drain();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream disposable goes into this observer's own slot, so disposing the
            // coordinator cancels both sources.
            this.parent.setResource(disposable, this.index);
        }
    }

    /**
     * The inherited integer counts pending drain requests. Only the caller that raises it from 0
     * runs the drain loop, and that caller keeps looping until every request it missed has been
     * handled.
     */
    static final class SequenceEqualCoordinator<T> extends AtomicInteger implements Disposable {
        public static final long serialVersionUID = -6178010334400373240L;
        public final SingleObserver<? super Boolean> actual;
        public final BiPredicate<? super T, ? super T> comparator;
        public final ObservableSource<? extends T> first;
        /**
         * Holds a polled item that is waiting for its partner; a null value means nothing is held,
         * so a lone item survives from one drain pass to the next.
         */
        public T firstValue;
        public final ObservableSource<? extends T> second;
        public final DisposableArray resources;
        public T secondValue;
        public final SequenceEqualInnerObserver<T>[] subscribers;
        public volatile boolean cancelled;

        public SequenceEqualCoordinator(SingleObserver<? super Boolean> actual, int bufferSize, ObservableSource<? extends T> first, ObservableSource<? extends T> second, BiPredicate<? super T, ? super T> comparator) {
            this.actual = actual;
            this.first = first;
            this.second = second;
            this.comparator = comparator;
            // Both inner observers are created here and not on subscribe, so drain can read their
            // queues as soon as either source emits.
            this.subscribers = new SequenceEqualInnerObserver[]{new SequenceEqualInnerObserver(this, 0, bufferSize), new SequenceEqualInnerObserver(this, 1, bufferSize)};
            this.resources = new DisposableArray(2);
        }

        @Override
        public void dispose() {
            // A second dispose does nothing.
            if (!this.cancelled) {
                this.cancelled = true;
                this.resources.dispose();
                // The queues are cleared here only if no drain is running; otherwise the running
                // drain sees cancelled and clears them. The increment is never undone, so later
                // drain calls never enter the loop.
                if (getAndIncrement() == 0) {
                    SequenceEqualInnerObserver[] sequenceEqualInnerObserverArr = this.subscribers;
                    sequenceEqualInnerObserverArr[0].queue.clear();
                    sequenceEqualInnerObserverArr[1].queue.clear();
                }
            }
        }

        public void drain() {
            if (getAndIncrement() == 0) {
                SequenceEqualInnerObserver[] sequenceEqualInnerObserverArr = this.subscribers;
                SequenceEqualInnerObserver sequenceEqualInnerObserver = sequenceEqualInnerObserverArr[0];
                SpscLinkedArrayQueue spscGrowableArrayQueue = sequenceEqualInnerObserver.queue;
                SequenceEqualInnerObserver sequenceEqualInnerObserver2 = sequenceEqualInnerObserverArr[1];
                SpscLinkedArrayQueue spscGrowableArrayQueue2 = sequenceEqualInnerObserver2.queue;
                // Counts how many drain requests this pass accounts for; it is refreshed from
                // addAndGet when the loop runs out of work.
                int i = 1;
                while (true) {
                    if (this.cancelled) {
                        spscGrowableArrayQueue.clear();
                        spscGrowableArrayQueue2.clear();
                        return;
                    }
                    // Errors are checked before any item is compared, so a failed source ends the
                    // Single at once, even when items are still queued, and the first source's
                    // error wins over the second's.
                    boolean firstDone = sequenceEqualInnerObserver.done;
                    if (!firstDone || ((Throwable) sequenceEqualInnerObserver.error) == null) {
                        boolean secondDone = sequenceEqualInnerObserver2.done;
                        if (!secondDone || ((Throwable) sequenceEqualInnerObserver2.error) == null) {
                            // A new item is polled only when the slot is empty, so an item that is
                            // held back is not overwritten.
                            if (this.firstValue == null) {
                                this.firstValue = (T) spscGrowableArrayQueue.poll();
                            }
                            Object firstEmpty = this.firstValue == null ? 1 : null;
                            if (this.secondValue == null) {
                                this.secondValue = (T) spscGrowableArrayQueue2.poll();
                            }
                            Object secondEmpty = this.secondValue == null ? 1 : null;
                            // Both sources are finished and both slots are empty, so every pair
                            // matched and the result is true.
                            if (firstDone && secondDone && firstEmpty != null && secondEmpty != null) {
                                this.actual.onSuccess(Boolean.valueOf(true));
                                return;
                            } else if (firstDone && secondDone && firstEmpty != secondEmpty) {
                                cancelAndClear(spscGrowableArrayQueue, spscGrowableArrayQueue2);
                                this.actual.onSuccess(Boolean.valueOf(false));
                                return;
                            } else {
                                // Only a full pair is compared; a lone item waits in its slot for
                                // the other side.
                                if (!(firstEmpty != null || secondEmpty != null)) {
                                    try {
                                        if (!this.comparator.test(this.firstValue, this.secondValue)) {
                                            cancelAndClear(spscGrowableArrayQueue, spscGrowableArrayQueue2);
                                            this.actual.onSuccess(Boolean.valueOf(false));
                                            return;
                                        }
                                        // After a match both slots are cleared and the loop goes
                                        // on at once without touching the counter, so it keeps
                                        // pairing while both queues have items.
                                        this.firstValue = (T)null;
                                        this.secondValue = (T)null;
                                    } catch (Throwable e) {
                                        // Fatal errors are rethrown; any other error from the
                                        // comparator cancels both sources and is passed to the
                                        // observer.
                                        Exceptions.throwIfFatal(e);
                                        cancelAndClear(spscGrowableArrayQueue, spscGrowableArrayQueue2);
                                        this.actual.onError(e);
                                        return;
                                    }
                                }
                                // With one side empty there is nothing more to do for now. The
                                // counter drops by the requests handled, and if new requests
                                // arrived in the meantime the loop runs again instead of
                                // returning.
                                if (firstEmpty != null || secondEmpty != null) {
                                    i = addAndGet(-i);
                                    if (i == 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            cancelAndClear(spscGrowableArrayQueue, spscGrowableArrayQueue2);
                            this.actual.onError((Throwable) sequenceEqualInnerObserver2.error);
                            return;
                        }
                    } else {
                        Throwable error = sequenceEqualInnerObserver.error;
                        cancelAndClear(spscGrowableArrayQueue, spscGrowableArrayQueue2);
                        this.actual.onError(error);
                        return;
                    }
                }
            }
        }

        /**
         * Sets cancelled, which isDisposed then reports, and empties both queues; it does not
         * dispose the upstream subscriptions.
         */
        public void cancelAndClear(SpscLinkedArrayQueue<T> spscGrowableArrayQueue, SpscLinkedArrayQueue<T> spscGrowableArrayQueue2) {
            this.cancelled = true;
            spscGrowableArrayQueue.clear();
            spscGrowableArrayQueue2.clear();
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        /**
         * The return value from replaceAt is ignored by the caller in onSubscribe.
         */
        public boolean setResource(Disposable disposable, int i) {
            return this.resources.replaceAt(i, disposable);
        }

        /**
         * The first source is subscribed before the second; either one may emit and trigger drain
         * before the other is subscribed.
         */
        public void subscribe() {
            SequenceEqualInnerObserver[] sequenceEqualInnerObserverArr = this.subscribers;
            this.first.subscribe(sequenceEqualInnerObserverArr[0]);
            this.second.subscribe(sequenceEqualInnerObserverArr[1]);
        }
    }

    public SequenceEqualObservable(ObservableSource<? extends T> first, ObservableSource<? extends T> second, BiPredicate<? super T, ? super T> comparator, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparator = comparator;
        this.bufferSize = bufferSize;
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableSequenceEqual<T>(this.first, this.second, this.comparator, this.bufferSize));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        SequenceEqualCoordinator coordinator = new SequenceEqualCoordinator(observer, this.bufferSize, this.first, this.second, this.comparator);
        // The observer receives the coordinator before either source is subscribed, so it can
        // dispose even while items begin to arrive.
        observer.onSubscribe(coordinator);
        coordinator.subscribe();
    }
}
