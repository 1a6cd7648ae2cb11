package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Merges the main source's items with other's into one serialized stream. The first error from
 * either side ends it.
 */
public final class ObservableMergeWith<T> extends ObservableWithUpstream<T, T> {

    public final ObservableSource<? extends T> other;

    public ObservableMergeWith(ApiCall<T> source, ObservableSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(FlowableSubscriber<? super T> flowableSubscriber) {
        MergeWithObserver<T> parent = new MergeWithObserver<>(flowableSubscriber);
        // The downstream gets the disposable before either source is subscribed, so it can cancel
        // early.
        flowableSubscriber.onSubscribe(parent);
        source.subscribe(parent);

        other.subscribe(parent.otherObserver);
    }

    /**
     * The AtomicInteger counts pending drain requests. Whoever raises it from 0 owns emission
     * until it returns to 0.
     */
    static final class MergeWithObserver<T> extends AtomicInteger implements FlowableSubscriber<T>, Disposable {
        public static final long serialVersionUID = -4592979584110982903L;

        public final FlowableSubscriber<? super T> downstream;

        public final AtomicReference<Disposable> upstreamRef;

        public final InnerObserver<T> otherObserver;

        public final ErrorCollector error;

        public volatile Pollable<T> queue;

        public T item;

        public volatile boolean disposed;

        public volatile boolean done;

        /**
         * 0 means other has sent nothing. 1 means its value waits in item. 2 means its value was
         * delivered or it completed.
         */
        public volatile int state;

        public MergeWithObserver(FlowableSubscriber<? super T> downstream) {
            this.downstream = downstream;
            this.upstreamRef = new AtomicReference<>();
            this.otherObserver = new InnerObserver<>(this);
            this.error = new ErrorCollector();
        }

        @Override
        public void onSubscribe(Disposable d) {
            ObjectHelper.set(upstreamRef, d);
        }

        @Override
        public void onNext(T t) {
            // If nobody is draining, the item goes straight downstream. Otherwise it is queued for
            // the active drainer.
            if (compareAndSet(0, 1)) {
                downstream.onNext(t);
                // A nonzero result means signals arrived during onNext and must be drained here.
                if (decrementAndGet() != 0) {
                    drainLoop();
                }
            } else {
                Pollable<T> q = getOrCreateQueue();
                q.offer(t);
                if (getAndIncrement() != 0) {
                    return;
                }
                drainLoop();
            }
        }

        @Override
        public void onError(Throwable e) {
            // False means errors were already terminated, so this error goes to RxErrors instead.
            if (error.addThrowable(e)) {
                ObjectHelper.dispose(upstreamRef);
                drain();
            } else {
                RxErrors.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // Marks only the main source done. The stream completes once other also reaches state
            // 2 and the queue is empty.
            done = true;
            drain();
        }

        @Override
        public boolean isDisposed() {
            return ObjectHelper.isDisposed(upstreamRef.get());
        }

        @Override
        public void dispose() {
            disposed = true;
            ObjectHelper.dispose(upstreamRef);
            ObjectHelper.dispose(otherObserver);
            // Buffers are cleared here only when no drain is running. A running loop clears them
            // when it sees disposed.
            if (getAndIncrement() == 0) {
                queue = null;
                item = null;
            }
        }

        public Pollable<T> getOrCreateQueue() {
            Pollable<T> q = queue;
            if (q == null) {
                // The queue is created lazily, only on contention, sized by ApiCall.bufferSize().
                q = new SpscGrowableArrayQueue<>(ApiCall.bufferSize());
                queue = q;
            }
            return q;
        }

        public void innerError(Throwable e) {
            if (error.addThrowable(e)) {
                ObjectHelper.dispose(upstreamRef);
                drain();
            } else {
                RxErrors.onError(e);
            }
        }

        public void innerComplete() {
            state = 2;
            drain();
        }

        public void emit(T value) {
            if (compareAndSet(0, 1)) {
                downstream.onNext(value);
                // After a direct emission, other counts as finished (state 2).
                state = 2;
            } else {
                item = value;
                state = 1;
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        public void drain() {
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        public void drainLoop() {
            FlowableSubscriber<? super T> subscriber = downstream;
            // missed counts the drain requests this pass has absorbed. The loop exits only when
            // addAndGet(-missed) shows none arrived meanwhile.
            int missed = 1;

            for (;;) {

                if (disposed) {
                    item = null;
                    queue = null;
                    return;
                }

                // Errors take priority, and pending items are discarded.
                Throwable ex = error.get();
                if (ex != null) {
                    item = null;
                    queue = null;
                    subscriber.onError(error.terminate());
                    return;
                }

                int state = this.state;
                if (state == 1) {
                    T value = item;
                    item = null;
                    // Other's waiting value is emitted before queued main items in the same pass.
                    this.state = 2;

                    subscriber.onNext(value);
                    state = 2;
                }

                boolean d = done;
                Pollable<T> q = queue;
                T v = q != null ? q.poll() : null;

                boolean empty = v == null;

                // Completion needs main done, an empty queue and other finished. done is read
                // before polling so a final item is never missed.
                if (d && empty && state == 2) {
                    queue = null;
                    subscriber.onComplete();
                    return;
                }

                if (empty) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    subscriber.onNext(v);
                }
            }
        }


        static final class InnerObserver<T> extends AtomicReference<Disposable> implements Observer<T> {
            public static final long serialVersionUID = -2935427570954647017L;

            public final MergeWithObserver<T> parent;

            public InnerObserver(MergeWithObserver<T> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                ObjectHelper.set(this, d);
            }

            @Override
            public void onNext(T t) {
                parent.emit(t);
            }

            @Override
            public void onError(Throwable e) {
                parent.innerError(e);
            }

            @Override
            public void onComplete() {
                parent.innerComplete();
            }
        }
    }
}
