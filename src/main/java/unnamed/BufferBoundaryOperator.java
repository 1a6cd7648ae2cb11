/*
 * Splits a source sequence into overlapping buffer windows: each boundary item opens a window and
 * emits it downstream, and the first signal of the closing source mapped from that item closes it.
 * Opens and closes are queued as markers alongside source items. A single drain loop, serialized
 * by enter/leave, owns the list of open windows and copies each item into every open window.
 * windowCount counts the main sequence plus every live closing subscription, and some teardown
 * waits until it reaches zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferBoundaryOperator<T, B, V> extends AbstractMaybeUpstream<T, BufferSizes<T>> {
    public final int bufferSize;

    public final Mapper<? super B, ? extends UpstreamMaybeSource<V>> close;

    public final UpstreamMaybeSource<B> boundary;

    public BufferBoundaryOperator(UpstreamMaybeSource<T> source, UpstreamMaybeSource<B> boundary,
                                  Mapper<? super B, ? extends UpstreamMaybeSource<V>> close, int bufferSize) {
        super(source);
        this.boundary = boundary;
        this.close = close;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer3<? super BufferSizes<T>> t) {
        // Subscribing to the source triggers onSubscribe on the main observer, which then
        // subscribes to the boundary.
        source.subscribe(new BufferBoundaryMainObserver<T, B, V>(new ObserverWrapper<>(t),
                boundary, close, bufferSize));
    }

    static final class BufferBoundaryMainObserver<T, B, V> extends DrainingObserverBase<T, Object, BufferSizes<T>>
            implements Disposable {

        /**
         * Queue entry for the drain loop: with w null it asks to open a window for value; with w
         * set it asks to close that window.
         */
        static final class WindowMarker<T, B> {
            public final BufferWindow<T> w;
            public final B value;

            public WindowMarker(BufferWindow<T> w, B value) {
                this.w = w;
                this.value = value;
            }
        }



        /**
         * Watches one window's closing source; done makes it act on only its first terminal
         * signal.
         */
        static final class WindowEndObserver<T, V> extends DisposableObserverBase<V> {
            public boolean done;

            public final BufferBoundaryMainObserver<T, ?, V> parent;

            public final BufferWindow<T> w;

            public WindowEndObserver(BufferBoundaryMainObserver<T, ?, V> parent, BufferWindow<T> w) {
                this.parent = parent;
                this.w = w;
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                parent.innerComplete(this);
            }

            @Override
            public void onError(Throwable t) {
                // A second error after the window has already ended goes to the global handler
                // instead of the parent.
                if (done) {
                    ErrorPlugins.onError(t);
                    return;
                }
                done = true;
                parent.error(t);
            }

            @Override
            public void onNext(V t) {
                // Any item ends the window: the subscription is disposed so no more signals
                // arrive, then the normal completion path runs.
                dispose();
                onComplete();
            }
        }

        /**
         * Forwards boundary signals: each item opens a window, and the boundary completing or
         * failing ends the whole operator.
         */
        static final class BoundaryOpenObserver<T, B> extends DisposableObserverBase<B> {
            public final BufferBoundaryMainObserver<T, B, ?> parent;

            public BoundaryOpenObserver(BufferBoundaryMainObserver<T, B, ?> parent) {
                this.parent = parent;
            }

            @Override
            public void onComplete() {
                parent.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                parent.error(t);
            }

            @Override
            public void onNext(B t) {
                parent.open(t);
            }
        }

        public final Mapper<? super B, ? extends UpstreamMaybeSource<V>> close;

        /**
         * Holds the boundary subscription so dispose can cancel it; compareAndSet in onSubscribe
         * allows only one subscription.
         */
        public final AtomicReference<Disposable> boundary = new AtomicReference<Disposable>();

        /**
         * Tracks each live closing-source observer so that error and teardown can cancel them all.
         */
        public final DisposableSet boundaryDisposables;

        public final int bufferSize;

        public final UpstreamMaybeSource<B> boundaryObservable;

        /**
         * Open windows, touched only by the drain loop and by onNext's fast path while it holds
         * the work counter.
         */
        public final List<BufferWindow<T>> windows;

        public final AtomicLong windowCount = new AtomicLong();

        /**
         * Set by the first dispose or by a failing close mapper; once set, new open markers are
         * skipped.
         */
        public final AtomicBoolean cancelled = new AtomicBoolean();


        public Disposable upstream;

        public BufferBoundaryMainObserver(Observer3<? super BufferSizes<T>> actual,
                                          UpstreamMaybeSource<B> boundaryObservable,
                                          Mapper<? super B, ? extends UpstreamMaybeSource<V>> close, int bufferSize) {
            super(actual, new LinkedQueue<>());
            this.boundaryObservable = boundaryObservable;
            this.close = close;
            this.bufferSize = bufferSize;
            this.boundaryDisposables = new DisposableSet();
            this.windows = new ArrayList<BufferWindow<T>>();
            // The initial 1 stands for the main sequence; dispose and the terminal handlers each
            // decrement it, and each subscribed closing source adds one.
            this.windowCount.lazySet(1L);
        }

        @Override
        public void accept(Observer3<? super BufferSizes<T>> a, Object v) {
        }

        public void disposeBoundary() {
            boundaryDisposables.dispose();
            DisposableHelper.dispose(boundary);
        }

        @SuppressWarnings("unchecked")
        public void drainLoop() {
            final LinkedQueue<Object> queue = (LinkedQueue<Object>) this.queue;
            final Observer3<? super BufferSizes<T>> a = this.downstream;
            final List<BufferWindow<T>> ws = this.windows;

            // missed counts pending work signalled through enter; leave(-missed) returns what
            // arrived meanwhile, and the loop exits only when that is zero.
            int missed = 1;

            for (; ; ) {
                // done is read before polling, so done seen together with an empty queue means no
                // queued item remains.
                boolean d = done;
                Object o = queue.poll();
                boolean empty = o == null;

                // Terminal state: every open window gets the same error or completion, then the
                // list is emptied.
                if (d && empty) {
                    disposeBoundary();

                    Throwable e = error;
                    if (e != null) {
                        for (BufferWindow<T> w : ws) {
                            w.onError(e);
                        }
                    } else {
                        for (BufferWindow<T> w : ws) {
                            w.onComplete();
                        }
                    }

                    ws.clear();
                    return;
                }

                if (empty) {
                    missed = leave(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else if (o instanceof WindowMarker) {
                    WindowMarker<T, B> marker = (WindowMarker<T, B>) o;
                    BufferWindow<T> w = marker.w;
                    // A close marker: remove returns false when the window was already closed, so
                    // each window is completed at most once.
                    if (w != null) {
                        if (ws.remove(marker.w)) {
                            marker.w.onComplete();

                            // Example: with two windows open the count is 3; after the source
                            // completes it is 2, and the second close brings it to 0, which
                            // disposes the boundary and stops draining.
                            if (windowCount.decrementAndGet() == 0) {
                                disposeBoundary();
                                return;
                            }
                        }
                    } else {

                        // After cancellation open markers are dropped, but close markers are still
                        // handled so existing windows finish.
                        if (cancelled.get()) {
                            continue;
                        }
                        // The window is added and emitted before its close source is obtained, so
                        // later items reach it.
                        w = BufferWindow.create(bufferSize);

                        ws.add(w);

                        a.onNext(w);

                        UpstreamMaybeSource<V> p;

                        try {
                            // A throw from the mapper or the null check cancels further opens and
                            // reports the error downstream; the loop keeps draining.
                            Object closingSource = close.apply(marker.value);
                            NullChecks.requireNonNull(closingSource, "The ObservableSource supplied is null");
                            p = (UpstreamMaybeSource<V>) closingSource;

                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            cancelled.set(true);
                            a.onError(e);
                            continue;
                        }

                        WindowEndObserver<T, V> endObserver = new WindowEndObserver<T, V>(this, w);
                        // Only when the set accepts the end observer is the window counted and its
                        // close source subscribed.
                        if (boundaryDisposables.add(endObserver)) {
                            windowCount.getAndIncrement();

                            p.subscribe(endObserver);
                        }
                    }
                } else {
                    // A plain queued item is copied into every window open at that point in the
                    // queue order.
                    for (BufferWindow<T> w : ws) {
                        Signals.getValue(o);
                        w.onNext((T) o);
                    }
                }
            }
        }

        @Override
        public void dispose() {
            // Only the first call acts: it stops the boundary and releases the main sequence's
            // share of windowCount, disposing upstream once that share was the last.
            if (cancelled.compareAndSet(false, true)) {
                DisposableHelper.dispose(boundary);

                if (windowCount.decrementAndGet() == 0L) {
                    upstream.dispose();
                }
            }
        }

        /**
         * Used by the boundary and closing observers: stops the source and every closing source,
         * then fails all windows through onError.
         */
        public void error(Throwable e) {
            upstream.dispose();
            boundaryDisposables.dispose();
            onError(e);
        }

        @Override
        public boolean isDisposed() {
            return cancelled.get();
        }

        /**
         * Closing goes through the queue so the window is removed and completed inside the
         * serialized drain loop.
         */
        public void innerComplete(WindowEndObserver<T, V> sender) {
            boundaryDisposables.remove(sender);
            queue.offer(new WindowMarker<T, B>(sender.w, null));
            if (enter()) {
                drainLoop();
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // When no drain is running, the loop finishes every window before downstream is
            // completed.
            if (enter()) {
                drainLoop();
            }
            if (windowCount.decrementAndGet() == 0) {
                boundaryDisposables.dispose();
            }
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                ErrorPlugins.onError(t);
                return;
            }
            error = t;
            done = true;
            if (enter()) {
                drainLoop();
            }
            if (windowCount.decrementAndGet() == 0) {
                boundaryDisposables.dispose();
            }
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            // Fast path: with no drain in progress the item goes straight to each window; if work
            // arrived meanwhile, the drain loop picks it up.
            if (fastEnter()) {
                for (BufferWindow<T> w : windows) {
                    w.onNext(t);
                }
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                // Slow path: the item is queued behind pending markers to keep opens, closes and
                // items in order.
                Signals.next(t);
                queue.offer(t);
                if (!enter()) {
                    return;
                }
            }
            drainLoop();
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(upstream, s)) {
                this.upstream = s;
                // Downstream gets this observer as its Disposable before the boundary is
                // subscribed, so an immediate dispose there skips the boundary subscription.
                downstream.onSubscribe(this);
                if (cancelled.get()) {
                    return;
                }
                BoundaryOpenObserver<T, B> bo = new BoundaryOpenObserver<T, B>(this);
                if (boundary.compareAndSet(null, bo)) {
                    boundaryObservable.subscribe(bo);
                }
            }
        }

        /**
         * Called for each boundary item; the window itself is created later in the drain loop from
         * the queued marker.
         */
        public void open(B b) {
            queue.offer(new WindowMarker<T, B>(null, b));
            if (enter()) {
                drainLoop();
            }
        }
    }
}
