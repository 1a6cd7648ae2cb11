/*
 * Merges a main observable and a second source into one downstream stream. The stream completes
 * only after both complete and fails on the first error from either. The outer observer uses its
 * own AtomicInteger as a work counter: the thread that raises it from 0 emits, and other threads
 * queue their value and leave it to that thread. Main items go to queue and other items go to
 * otherQueue, so each single-producer single-consumer queue has exactly one writer.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableMergeWith<T> extends ObservableWithUpstream<T, T> {

    public final ObservableSource<? extends T> other;

    public ObservableMergeWith(Observable<T> source, ObservableSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> flowableSubscriber) {
        MergeWithObserver<T> parent = new MergeWithObserver<>(flowableSubscriber);
        // The downstream gets its Disposable before either source is subscribed, so it can cancel
        // even while items arrive synchronously during subscription.
        flowableSubscriber.onSubscribe(parent);
        source.subscribe(parent);

        // other is subscribed last, and the output can never complete until it completes, since
        // drainLoop waits for state 2.
        other.subscribe(parent.otherObserver);
    }

    /**
     * Serves as the downstream's Disposable and as the main source's observer. The inherited int
     * is the counter that serializes every call into the downstream.
     */
    static final class MergeWithObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        public static final long serialVersionUID = -4592979584110982903L;

        public final Observer<? super T> downstream;

        /**
         * Holds the main source's Disposable, and isDisposed reports on it alone.
         */
        public final AtomicReference<Disposable> upstreamRef;

        public final InnerObserver<T> otherObserver;

        public final ErrorCollector error;

        public volatile SimplePlainQueue<T> queue;

        public T item;

        public volatile boolean disposed;

        public volatile boolean done;

        /**
         * 0 means other is still running. 2 means it completed. Its waiting values sit in
         * otherQueue.
         */
        public volatile int state;

        public volatile SimplePlainQueue<T> otherQueue;

        public MergeWithObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstreamRef = new AtomicReference<>();
            this.otherObserver = new InnerObserver<>(this);
            this.error = new ErrorCollector();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.set(upstreamRef, d);
        }

        @Override
        public void onNext(T t) {
            // Fast path: the counter went from 0 to 1, so this thread hands t straight through. If
            // signals raised the counter meanwhile, the decrement leaves it nonzero and the loop
            // drains them.
            if (compareAndSet(0, 1)) {
                downstream.onNext(t);
                if (decrementAndGet() != 0) {
                    drainLoop();
                }
            } else {
                // Slow path: another thread holds the counter, so t is queued. Only main-source
                // items come here.
                SimplePlainQueue<T> q = getOrCreateQueue();
                q.offer(t);
                if (getAndIncrement() != 0) {
                    return;
                }
                drainLoop();
            }
        }

        @Override
        public void onError(Throwable e) {
            // False means errors were already terminated, so this error goes to RxJavaPlugins instead.
            if (error.addThrowable(e)) {
                DisposableHelper.dispose(upstreamRef);
                DisposableHelper.dispose(otherObserver);
                drain();
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // Only sets a flag; drainLoop decides when the downstream completes.
            done = true;
            drain();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(upstreamRef.get());
        }

        @Override
        public void dispose() {
            // disposed is set first so a running drainLoop stops on its next pass. If no drain is
            // running, the counter rises from 0 and the queue is cleared here.
            disposed = true;
            DisposableHelper.dispose(upstreamRef);
            DisposableHelper.dispose(otherObserver);
            if (getAndIncrement() == 0) {
                queue = null;
                item = null;
            }
        }

        public SimplePlainQueue<T> getOrCreateQueue() {
            SimplePlainQueue<T> q = queue;
            if (q == null) {
                // The queue is created lazily, only on contention, sized by Observable.bufferSize().
                q = new SpscLinkedArrayQueue<>(Observable.bufferSize());
                queue = q;
            }
            return q;
        }

        private SimplePlainQueue<T> getOrCreateOtherQueue() {
            SimplePlainQueue<T> q = otherQueue;
            if (q == null) {
                q = new SpscLinkedArrayQueue<>(Observable.bufferSize());
                otherQueue = q;
            }
            return q;
        }

        /**
         * other has already terminated here, so only the main upstream is disposed.
         */
        public void innerError(Throwable e) {
            if (error.addThrowable(e)) {
                DisposableHelper.dispose(upstreamRef);
                drain();
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        public void innerComplete() {
            state = 2;
            drain();
        }

        /**
         * Same scheme as onNext, but for other's values and otherQueue. On the fast path the
         * counter stays at 1, and drainLoop's starting missed of 1 takes it back to 0.
         */
        public void emit(T value) {
            if (compareAndSet(0, 1)) {
                downstream.onNext(value);
            } else {
                getOrCreateOtherQueue().offer(value);
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        /**
         * Enters drainLoop only if no thread is draining. Otherwise the increment tells the
         * current drainer to pass once more.
         */
        public void drain() {
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        public void drainLoop() {
            Observer<? super T> subscriber = downstream;
            // missed is the number of work signals this pass accounts for. Example: the loop
            // enters with the counter at 1, and two onNext calls raise it to 3. An empty pass runs
            // addAndGet(-1), which leaves 2, so the loop goes round again. The next empty pass
            // subtracts 2 and reaches 0, so the loop exits.
            int missed = 1;

            for (;;) {

                if (disposed) {
                    item = null;
                    queue = null;
                    return;
                }

                Throwable ex = error.get();
                if (ex != null) {
                    item = null;
                    queue = null;
                    subscriber.onError(error.terminate());
                    return;
                }

                // state is read before otherQueue is polled, just as done is read before queue, so
                // a last value from other is never missed.
                int state = this.state;
                SimplePlainQueue<T> oq = otherQueue;
                T ov = oq != null ? oq.poll() : null;
                // Each pass emits at most one value from each queue, other's first.
                if (ov != null) {
                    subscriber.onNext(ov);
                }

                boolean d = done;
                SimplePlainQueue<T> q = queue;
                T v = q != null ? q.poll() : null;

                boolean empty = v == null;

                // Completion needs main done, empty queues and other finished. done is read
                // before polling so a final item is never missed.
                if (d && empty && ov == null && state == 2) {
                    queue = null;
                    subscriber.onComplete();
                    return;
                }

                // The loop gives back its missed count only when both polls came back empty; a
                // value from either queue keeps it running.
                if (empty && ov == null) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else if (!empty) {
                    subscriber.onNext(v);
                }
            }
        }


        /**
         * Observer for other. It forwards each signal to the parent and holds its own Disposable,
         * so the parent can dispose it through DisposableHelper.
         */
        static final class InnerObserver<T> extends AtomicReference<Disposable> implements Observer<T> {
            public static final long serialVersionUID = -2935427570954647017L;

            public final MergeWithObserver<T> parent;

            public InnerObserver(MergeWithObserver<T> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.set(this, d);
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
