/*
 * Collects upstream items into a buffer and emits that buffer each time a separate boundary source
 * signals. The outer class only wires the upstream subscriber. BufferBoundarySubscriber holds the
 * live buffer under its own lock; on each boundary signal it swaps in a freshly supplied
 * collection and pushes the full one downstream. On completion it queues the last buffer and
 * drains it. BoundarySubscriber forwards the boundary's next, error and complete to that parent,
 * so the boundary completing also ends the output.
 */
package unnamed;

import io.reactivex.internal.observers.QueueDrainObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class FlowableBufferBoundary<T, U extends Collection<? super T>, B> extends ObservableWithUpstream<T, U> {
    public final ObservableSource3<B> boundary;
    public final Callable<U> bufferSupplier;

    public FlowableBufferBoundary(ObservableSource3<T> observableSource3, ObservableSource3<B> observableSource32, Callable<U> callable) {
        super(observableSource3);
        this.boundary = observableSource32;
        this.bufferSupplier = callable;
    }

    @Override
    public void subscribeActual(FlowableSubscriber<? super U> observer) {
        this.source.subscribe(new BufferBoundarySubscriber<>(new ObserverWrapper<>(observer), this.bufferSupplier, this.boundary));
    }

    static final class BufferBoundarySubscriber<T, U extends Collection<? super T>, B> extends QueueDrainObserver<T, U, U> implements FlowableSubscriber<T>, Subscription {
        public final Callable<U> bufferSupplier;
        /**
         * Live buffer, guarded by synchronizing on this. It becomes null after completion, which
         * turns later onNext and boundary signals into no-ops.
         */
        public U buffer;
        public final ObservableSource3<B> boundary;
        public Subscription other;
        public Subscription upstream;

        public BufferBoundarySubscriber(FlowableSubscriber<? super U> observer, Callable<U> callable, ObservableSource3<B> observableSource3) {
            super(observer, new LinkedQueue<>());
            this.bufferSupplier = callable;
            this.boundary = observableSource3;
        }

        @Override
        public void onSubscribe(Subscription d) {
            if (ObjectHelper.validate(this.upstream, d)) {
                Collection buffer;
                this.upstream = d;
                try {
                    // The first buffer is created before downstream sees a subscription. A
                    // supplier failure cancels upstream and reports the error through
                    // EmptyDisposable.errorObserver.
                    Object supplied = this.bufferSupplier.call();
                    ObjectHelper2.requireNonNull(supplied, "The buffer supplied is null");
                    buffer = (Collection) supplied;
                } catch (Throwable th) {
                    ExceptionUtils.throwIfFatal(th);
                    this.cancelled = true;
                    d.dispose();
                    EmptyDisposable.errorObserver(th, this.downstream);
                    return;
                }
                this.buffer = (U) buffer;
                BoundarySubscriber<T, U, B> boundarySubscriber = new BoundarySubscriber<>(this);
                this.other = boundarySubscriber;
                // Downstream gets its subscription before the boundary is subscribed; if
                // downstream disposes during that call, the boundary is never subscribed.
                this.downstream.onSubscribe(this);
                if (!this.cancelled) {
                    this.boundary.subscribe(boundarySubscriber);
                }
            }
        }

        @Override
        public void onNext(T t) {
            // Same lock as next and onComplete, so an item never lands in a buffer that is being
            // swapped out.
            synchronized (this) {
                Collection collection = this.buffer;
                if (collection == null) {
                    return;
                }
                collection.add(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors from upstream or the boundary dispose both sources and pass straight
            // downstream; the partly filled buffer is dropped.
            this.dispose();
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            Collection collection;
            synchronized (this) {
                collection = this.buffer;
                // Completion acts once: the first call nulls the buffer, so a later completion
                // from the other source returns here.
                if (collection == null) {
                    return;
                }
                this.buffer = null;
            }
            ((PlainQueue) this.queue).offer(collection);
            this.done = true;
            // The final buffer is queued and done is set before draining; the drain runs only when
            // enter wins the work-in-progress counter.
            if (this.enter()) {
                BackpressureHelper.drain(this.queue, this.downstream, false, this, this);
            }
        }

        @Override
        public void dispose() {
            // The cancelled flag makes both subscriptions get disposed only once.
            if (!this.cancelled) {
                this.cancelled = true;
                this.other.dispose();
                this.upstream.dispose();
                if (this.enter()) {
                    // The queue is cleared only when enter succeeds, that is, when no drain
                    // currently holds it.
                    this.queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public void accept(FlowableSubscriber<? super U> observer, U t) {
            // Receives each emitted buffer; the observer argument is ignored and downstream is
            // used.
            this.downstream.onNext(t);
        }

        /**
         * Runs for each boundary item. Example: upstream 1 and 2, a boundary signal, then 3 and
         * completion emit [1,2] here and [3] from onComplete. A supplier failure disposes
         * everything and ends with onError.
         */
        public void next() {
            Collection collection;
            try {
                Object supplied = this.bufferSupplier.call();
                ObjectHelper2.requireNonNull(supplied, "The buffer supplied is null");
                collection = (Collection) supplied;
            } catch (Throwable th) {
                ExceptionUtils.throwIfFatal(th);
                this.dispose();
                this.downstream.onError(th);
                return;
            }
            Collection collection2;
            synchronized (this) {
                collection2 = this.buffer;
                // A null buffer means completion already happened, so the new collection is
                // discarded.
                if (collection2 == null) {
                    return;
                }
                this.buffer = (U) collection;
            }
            // The full buffer is emitted outside the lock, so downstream work does not hold up
            // onNext.
            fastPathEmit((U) collection2, false, this);
        }
    }

    static final class BoundarySubscriber<T, U extends Collection<? super T>, B> extends DisposableSubscriber<B> {
        public final BufferBoundarySubscriber<T, U, B> parent;

        public BoundarySubscriber(BufferBoundarySubscriber<T, U, B> bufferBoundarySubscriber) {
            this.parent = bufferBoundarySubscriber;
        }

        @Override
        public void onNext(B b) {
            // The boundary value itself is ignored; only its arrival triggers a buffer swap.
            this.parent.next();
        }

        @Override
        public void onError(Throwable e) {
            this.parent.onError(e);
        }

        @Override
        public void onComplete() {
            this.parent.onComplete();
        }
    }
}
