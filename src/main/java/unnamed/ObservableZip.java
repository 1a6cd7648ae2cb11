/*
 * Combines several ObservableSources into one stream by taking one item from each, in source
 * order, and passing that row to the zipper to emit one result. subscribeActual gathers the
 * sources, and a ZipCoordinator then subscribes one ZipInnerObserver per source. Each inner
 * observer buffers its items in its own queue and calls drain. The coordinator uses its
 * AtomicInteger value as a work-in-progress count, so only one thread runs drain at a time; that
 * thread fills the row, emits, and decides when to end with onComplete or onError.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableZip<T, R> extends Observable<R> {

    public final ObservableSource<? extends T>[] sources;
    public final Iterable<? extends ObservableSource<? extends T>> sourceIterable;
    public final ThrowingFunction2<? super Object[], ? extends R> zipper;
    public final int bufferSize;
    public final boolean delayErrors;

    public ObservableZip(
            ObservableSource<? extends T>[] sources, Iterable<? extends ObservableSource<? extends T>> sourceIterable,
            ThrowingFunction2<? super Object[], ? extends R> zipper, int bufferSize, boolean delayErrors) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(Observer<? super R> observer) {
        ObservableSource<? extends T>[] sources = this.sources;
        int count = 0;
        if (sources == null) {
            // Collect the sources from the iterable, growing the array when it is full
            sources = new ObservableSource[8];
            for (ObservableSource<? extends T> p : sourceIterable) {
                if (count == sources.length) {
                    // Grows by a quarter of the current size, so 8 becomes 10, then 12, then 15;
                    // count keeps marking how many slots are filled.
                    ObservableSource<? extends T>[] b = new ObservableSource[count + (count >> 2)];
                    System.arraycopy(sources, 0, b, 0, count);
                    sources = b;
                }
                sources[count++] = p;
            }
        } else {
            count = sources.length;
        }

        // With no sources, from an empty array or iterable, the observer completes at once with no
        // items and no coordinator is made.
        if (count == 0) {
            EmptyDisposable.complete(observer);
            return;
        }
        new ZipCoordinator<T, R>(observer, zipper, count, delayErrors).subscribe2(sources, bufferSize);
    }

    static final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {
        public static final long serialVersionUID = 2983708048395377667L;

        public final Observer<? super R> downstream;
        public final ZipInnerObserver<T, R>[] observers;
        /**
         * Holds the current item for each source; a null slot means that source has not yet
         * supplied its part of the next row.
         */
        public final T[] row;
        public final ThrowingFunction2<? super Object[], ? extends R> zipper;
        public final boolean delayErrors;

        public volatile boolean cancelled;

        @SuppressWarnings("unchecked")
        public ZipCoordinator(
                Observer<? super R> actual,
                ThrowingFunction2<? super Object[], ? extends R> zipper, int count, boolean delayError) {
            this.downstream = actual;
            this.zipper = zipper;
            this.observers = new ZipInnerObserver[count];
            this.row = (T[])new Object[count];
            this.delayErrors = delayError;
        }

        /**
         * All inner observers exist before downstream.onSubscribe, so a dispose made from there
         * reaches every one of them; the cancelled check between subscriptions stops subscribing
         * the rest once disposal has happened.
         */
        public void subscribe2(ObservableSource<? extends T>[] sources, int bufferSize) {
            ZipInnerObserver<T, R>[] s = observers;
            int len = s.length;
            for (int i = 0; i < len; i++) {
                s[i] = new ZipInnerObserver<T, R>(this, bufferSize);
            }
            lazySet(0);
            downstream.onSubscribe(this);
            for (int i = 0; i < len; i++) {
                if (cancelled) {
                    return;
                }
                sources[i].subscribe(s[i]);
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                disposeAll();

                // Queues are cleared here only when no drain is running. Otherwise the increment
                // makes the running drain loop again, where checkTerminated sees cancelled and
                // cleans up. Either way the count is left above zero, so later drain calls return
                // at once.
                if (getAndIncrement() == 0) {
                    clear();
                }
            }
        }

        public void disposeAll() {
            ZipInnerObserver<T, R>[] observers = this.observers;
            for (ZipInnerObserver<T, ?> s : observers) {
                s.dispose();
            }
        }

        public void clear() {
            ZipInnerObserver<T, R>[] observers = this.observers;
            for (ZipInnerObserver<T, ?> zipInnerObserver : observers) {
                zipInnerObserver.queue.clear();
            }
        }

        public void cancel() {
            clear();
            disposeAll();
        }

        @SuppressWarnings("unchecked")
        public void drain() {
            // Only the caller that moves the count up from 0 runs the loop, and any other caller
            // just adds a request; missed is the number of requests this pass has covered.
            if (getAndIncrement() != 0) {
                return;
            }

            final ZipInnerObserver<T, R>[] observers = this.observers;
            final Observer<? super R> a = this.downstream;
            final T[] row = this.row;
            final boolean delayErrors = this.delayErrors;

            int missed = 1;

            for (;;) {

                int dataCount = 0;

                int i = 0;

                for (ZipInnerObserver<T, R> o : observers) {
                    // done is read before poll, so if the source was done and the poll then finds
                    // nothing, no further item can arrive for that source.
                    if (row[i] == null) {
                        boolean d = o.done;
                        T v = o.queue.poll();
                        boolean empty = v == null;

                        if (checkTerminated(d, empty, a, delayErrors, o)) {
                            return;
                        }
                        if (!empty) {
                            row[i] = v;
                        } else {
                            // dataCount counts the sources still missing an item for this row; any
                            // non-zero value means the row cannot be emitted yet.
                            dataCount++;
                        }
                    } else if (o.done) {
                        if (!delayErrors) {
                            Throwable error = o.error;
                            if (error != null) {
                                cancel();
                                a.onError(error);
                                return;
                            }
                        }
                    }
                    i++;
                }

                if (dataCount != 0) {
                    // Subtracts the requests handled so far: if none came in meanwhile the count
                    // reaches 0 and the loop exits, otherwise it checks the queues again. For
                    // example, with missed at 1 and two requests counted, 1 remains and one more
                    // pass runs.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                    continue;
                }

                R v;

                try {
                    // The zipper gets a copy of row, so it may keep the array while row is cleared
                    // for the next round; a null result makes requireNonNull throw, which is
                    // reported through onError like any thrown exception that throwIfFatal lets
                    // through.
                    v = (R) ((ThrowingFunction2) zipper).apply(row.clone());

                    ObjectHelper.requireNonNull(v, "The zipper returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    cancel();
                    a.onError(ex);
                    break;
                }

                a.onNext(v);

                Arrays.fill(row, null);
            }
        }

        /**
         * Returns true once disposal or a terminal signal has been handled. Without delayErrors, a
         * done source's error ends the stream even with items still queued; with delayErrors, a
         * done source ends it only when its queue is empty, with its error if any. A done, empty
         * source with no error completes in both modes, since no further row can form.
         */
        public boolean checkTerminated(boolean d, boolean empty, Observer<? super R> a,
                               boolean delayErrors, ZipInnerObserver<?, ?> o) {
            if (cancelled) {
                cancel();
                return true;
            }

            if (d) {
                if (delayErrors) {
                    if (empty) {
                        Throwable e = o.error;
                        cancel();
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        return true;
                    }
                } else {
                    Throwable e = o.error;
                    if (e != null) {
                        cancel();
                        a.onError(e);
                        return true;
                    } else
                    if (empty) {
                        cancel();
                        a.onComplete();
                        return true;
                    }
                }
            }

            return false;
        }
    }

    static final class ZipInnerObserver<T, R> implements Observer<T> {

        public final ZipCoordinator<T, R> parent;
        /**
         * Filled by this source's onNext and emptied only by the thread running drain.
         */
        public final SpscLinkedArrayQueue<T> queue;
        public final AtomicReference<Disposable> upstream;

        public volatile boolean done;
        public Throwable error;

        public ZipInnerObserver(ZipCoordinator<T, R> parent, int bufferSize) {
            this.upstream = new AtomicReference<Disposable>();
            this.parent = parent;
            this.queue = new SpscLinkedArrayQueue<T>(bufferSize);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T v) {
            queue.offer(v);
            parent.drain();
        }

        @Override
        public void onError(Throwable e) {
            // error is written before the volatile done flag, so a thread that reads done as true
            // also sees the error.
            error = e;
            done = true;
            parent.drain();
        }

        @Override
        public void onComplete() {
            done = true;
            parent.drain();
        }

        public void dispose() {
            DisposableHelper.dispose(upstream);
        }

    }
}
