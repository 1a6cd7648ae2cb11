/*
 * Splits an upstream sequence into windows, each a UnicastSubject emitted downstream that receives
 * up to count consecutive elements, with a new window every skip elements. ExactWindowObserver
 * keeps one open window when count equals skip; SkipWindowObserver otherwise queues overlapping
 * windows or leaves gaps between them. Each observer is also the termination callback of its
 * windows, so a cancelled downstream releases the upstream only after the open windows finish.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.subjects.UnicastSubject;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountWindow<T> extends ObservableWithUpstream<T, Observable<T>> {
    public final int bufferSize;
    public final long count;
    public final long skip;

    public CountWindow(ObservableSource<T> source, long count, long skip, int bufferSize) {
        super(source);
        this.count = count;
        this.skip = skip;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super Observable<T>> downstream) {
        long count = this.count;
        long skip = this.skip;
        if (count == skip) {
            this.source.subscribe(new ExactWindowObserver(downstream, count, this.bufferSize));
            return;
        }
        this.source.subscribe(new SkipWindowObserver(downstream, count, skip, this.bufferSize));
    }

    static final class ExactWindowObserver<T> extends AtomicInteger implements Observer<T>, Disposable, Runnable {
        public static final long serialVersionUID = -7481782523886138128L;
        public final int bufferSize;
        /**
         * Set only by dispose; it stops new windows from opening, while a window already handed
         * downstream keeps receiving elements until it ends.
         */
        public volatile boolean cancelled;
        public final long count;
        public final Observer<? super Observable<T>> downstream;
        public long size;
        public Disposable upstream;
        public UnicastSubject<T> window;

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        public ExactWindowObserver(Observer<? super Observable<T>> actual, long count, int bufferSize) {
            this.downstream = actual;
            this.count = count;
            this.bufferSize = bufferSize;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T element) {
            UnicastSubject<T> window = this.window;
            // A window opens lazily on the first element after the previous window closed, so no
            // empty window is emitted.
            if (window == null && !this.cancelled) {
                UnicastSubject<T> create = UnicastSubject.create(this.bufferSize, this);
                this.window = create;
                window = create;
                this.downstream.onNext(create);
            }
            if (window != null) {
                window.onNext(element);
                long j = this.size + 1;
                this.size = j;
                // With count 3, elements one to three raise size to 3, the window completes and
                // size returns to 0; the fourth element opens a new window.
                if (j >= this.count) {
                    this.size = 0L;
                    this.window = null;
                    window.onComplete();
                    // Once cancelled, the upstream is disposed as soon as this window finishes,
                    // since no further windows will be created.
                    if (this.cancelled) {
                        this.upstream.dispose();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            UnicastSubject<T> window = this.window;
            if (window != null) {
                this.window = null;
                window.onError(t);
            }
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            UnicastSubject<T> window = this.window;
            if (window != null) {
                this.window = null;
                window.onComplete();
            }
            this.downstream.onComplete();
        }

        @Override
        public void run() {
            // UnicastSubject calls this when a window terminates or its observer disposes; the
            // upstream is dropped only after cancellation.
            if (this.cancelled) {
                this.upstream.dispose();
            }
        }

        @Override
        public void dispose() {
            this.cancelled = true;
        }
    }

    /**
     * Handles count different from skip by keeping every open window in a deque, oldest first.
     */
    static final class SkipWindowObserver<T> extends AtomicBoolean implements Observer<T>, Disposable, Runnable {
        public static final long serialVersionUID = 3366976432059579510L;
        public final int bufferSize;
        public volatile boolean cancelled;
        public final long count;
        public final Observer<? super Observable<T>> downstream;
        /**
         * Zero-based position of the current upstream element; a window opens when it is a
         * multiple of skip.
         */
        public long index;
        /**
         * Elements received by the oldest open window; it goes negative when skip exceeds count,
         * counting off the elements between windows.
         */
        public long size;
        public final long skip;
        public Disposable upstream;
        public final ArrayDeque<UnicastSubject<T>> windows;
        /**
         * Windows created whose termination callback has not yet run; run disposes the upstream
         * when this reaches zero after cancellation.
         */
        public final AtomicInteger wip = new AtomicInteger();

        public SkipWindowObserver(Observer<? super Observable<T>> actual, long count, long skip, int bufferSize) {
            this.downstream = actual;
            this.count = count;
            this.skip = skip;
            this.bufferSize = bufferSize;
            this.windows = new ArrayDeque<>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T element) {
            ArrayDeque<UnicastSubject<T>> windows = this.windows;
            long i = this.index;
            if (i % this.skip == 0 && !this.cancelled) {
                this.wip.getAndIncrement();
                UnicastSubject<T> create = UnicastSubject.create(this.bufferSize, this);
                windows.offer(create);
                this.downstream.onNext(create);
            }
            long size = this.size + 1;
            for (UnicastSubject<T> w : windows) {
                w.onNext(element);
            }
            // With count 3 and skip 2, window A opens at index 0 and B at index 2; index 2 lifts
            // size to 3, A completes with elements 0 to 2, and size drops to 1, the count B
            // already has.
            if (size >= this.count) {
                windows.poll().onComplete();
                // When cancelled and no window remains open, the upstream is disposed and the
                // method returns without updating size or index.
                if (windows.isEmpty() && this.cancelled) {
                    this.upstream.dispose();
                    return;
                }
                // With count 2 and skip 3, size goes to -1 after a window closes at index 1,
                // returns to 0 at index 2 with no window open, and index 3 opens the next, so
                // element 2 is skipped.
                this.size = size - this.skip;
            } else {
                this.size = size;
            }
            this.index = i + 1;
        }

        @Override
        public void onError(Throwable t) {
            ArrayDeque<UnicastSubject<T>> windows = this.windows;
            while (!windows.isEmpty()) {
                windows.poll().onError(t);
            }
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            ArrayDeque<UnicastSubject<T>> windows = this.windows;
            while (!windows.isEmpty()) {
                windows.poll().onComplete();
            }
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.cancelled = true;
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public void run() {
            // Each window's termination decrements the open-window count; only when none remain
            // after cancellation is the upstream disposed.
            if (this.wip.decrementAndGet() == 0 && this.cancelled) {
                this.upstream.dispose();
            }
        }
    }
}
