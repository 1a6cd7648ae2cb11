/*
 * Maps each upstream item to a Single and runs those Singles one at a time, emitting their results
 * in upstream order. The main observer queues incoming items. Its drain loop, serialized by the
 * observer's own atomic counter, maps the next item only when no inner Single is running,
 * subscribes the shared inner observer, and emits the value that innerSuccess stores. ErrorMode
 * decides when a collected error ends the stream: at once, at the next gap between Singles, or
 * after every item is processed.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableFlatMapSingle<T, R> extends Observable<R> {
    public final Observable<T> source;
    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;
    public final ErrorMode errorMode;
    /**
     * Passed as the capacity hint of the unbounded linked queue, so it sizes the queue's chunks
     * rather than limiting upstream.
     */
    public final int prefetch;

    public ObservableFlatMapSingle(Observable<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper,
                                   ErrorMode errorMode, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Observer<? super R> t) {
        // When the scalar helper reports it has already served the observer, the source is not
        // subscribed a second time.
        if (!ScalarMapHelper.tryScalarXMap(source, mapper, t)) {
            source.subscribe(new FlatMapSingleMainObserver<T, R>(t, mapper, prefetch, errorMode));
        }
    }

    /**
     * The inherited AtomicInteger counts drain requests; only the caller that moves it from zero
     * runs the loop, and the others just add work for that loop.
     */
    static final class FlatMapSingleMainObserver<T, R>
            extends AtomicInteger
            implements Observer<T>, Disposable {

        public static final long serialVersionUID = -9140123220065488293L;

        public final Observer<? super R> downstream;

        public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

        public final FlatMapSingleInnerObserver<R> innerObserver;

        public final SimplePlainQueue<T> queue;

        public final ErrorCollector errors;

        public final ErrorMode errorMode;

        /**
         * Holds the inner result between innerSuccess and drain; it is written before the volatile
         * state, so drain sees it after reading STATE_RESULT_VALUE.
         */
        public R item;

        public volatile boolean done;

        public volatile boolean cancelled;

        /**
         * Holds one of the STATE_ constants; at most one inner Single is active at a time, which
         * keeps results in upstream order.
         */
        public volatile int state;
        public Disposable upstream;

        /**
         * No inner source is running.
         */
        static final int STATE_INACTIVE = 0;
        /**
         * An inner source is running.
         */
        static final int STATE_ACTIVE = 1;
        /**
         * The inner source delivered a value that waits to be emitted.
         */
        static final int STATE_RESULT_VALUE = 2;

        public FlatMapSingleMainObserver(Observer<? super R> actual,
                                  Function<? super T, ? extends SingleSource<? extends R>> mapper, int prefetch, ErrorMode errorMode) {
            this.downstream = actual;
            this.mapper = mapper;
            this.errorMode = errorMode;
            this.errors = new ErrorCollector();
            this.innerObserver = new FlatMapSingleInnerObserver<R>(this);
            this.queue = new SpscLinkedArrayQueue<T>(prefetch);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            queue.offer(t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // Once the collector stops accepting errors, a late error goes to RxJavaPlugins instead
            // of downstream.
            if (errors.addThrowable(t)) {
                // IMMEDIATE also cancels the running inner Single, since its result would never be
                // emitted.
                if (errorMode == ErrorMode.IMMEDIATE) {
                    innerObserver.dispose();
                }
                done = true;
                drain();
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        /**
         * If no drain is running, the queue is cleared here; otherwise the running loop sees
         * cancelled and clears it. The counter is left above zero, so no later drain starts.
         */
        @Override
        public void dispose() {
            cancelled = true;
            upstream.dispose();
            innerObserver.dispose();
            if (getAndIncrement() == 0) {
                queue.clear();
                item = null;
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        public void innerSuccess(R item) {
            this.item = item;
            state = STATE_RESULT_VALUE;
            drain();
        }

        public void innerError(Throwable ex) {
            if (errors.addThrowable(ex)) {
                // IMMEDIATE and BOUNDARY stop upstream because the stream will end with this
                // error; END keeps consuming items.
                if (errorMode != ErrorMode.END) {
                    upstream.dispose();
                }
                // Freeing the slot lets drain emit the error in IMMEDIATE or BOUNDARY mode, or map
                // the next item in END mode.
                state = STATE_INACTIVE;
                drain();
            } else {
                RxJavaPlugins.onError(ex);
            }
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            // missed starts at the one unit this call added; addAndGet(-missed) below returns zero
            // only if no drain request arrived in the meantime, otherwise the loop runs again.
            int missed = 1;
            Observer<? super R> downstream = this.downstream;
            ErrorMode errorMode = this.errorMode;
            SimplePlainQueue<T> queue = this.queue;
            ErrorCollector errors = this.errors;

            for (;;) {

                if (cancelled) {
                    queue.clear();
                    item = null;
                } else {

                    int s = state;

                    // IMMEDIATE fails as soon as any error is collected, and BOUNDARY waits until
                    // no inner Single is active; END never fails here and reaches the done check
                    // instead.
                    if (errors.get() != null && (errorMode == ErrorMode.IMMEDIATE
                            || (errorMode == ErrorMode.BOUNDARY && s == STATE_INACTIVE))) {
                        queue.clear();
                        item = null;
                        downstream.onError(errors.terminate());
                        return;
                    }

                    if (s == STATE_INACTIVE) {
                        // done is read before polling: if it were read afterwards, an item offered
                        // between the two reads could be missed and the stream completed too
                        // early.
                        boolean d = done;
                        T v = queue.poll();
                        boolean empty = v == null;

                        // Completion, or the error collected in END mode, is delivered only once
                        // upstream is done and every queued item has been mapped and emitted.
                        if (d && empty) {
                            Throwable ex = errors.terminate();
                            if (ex == null) {
                                downstream.onComplete();
                            } else {
                                downstream.onError(ex);
                            }
                            return;
                        }

                        if (!empty) {
                            SingleSource<? extends R> o;

                            try {
                                o = mapper.apply(v);
                                ObjectHelper.requireNonNull(o, "The mapper returned a null SingleSource");
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                upstream.dispose();
                                queue.clear();
                                errors.addThrowable(ex);
                                downstream.onError(errors.terminate());
                                return;
                            }

                            // State is set before subscribing because a Single that succeeds
                            // synchronously sets STATE_RESULT_VALUE inside subscribe; setting
                            // ACTIVE afterwards would hide that result.
                            state = STATE_ACTIVE;
                            o.subscribe(innerObserver);
                        }
                    } else if (s == STATE_RESULT_VALUE) {
                        R v = item;
                        item = null;
                        downstream.onNext(v);
                        state = STATE_INACTIVE;
                        // continue skips the counter decrement, so the loop goes straight back to
                        // take the next queued item.
                        continue;
                    }
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        static final class FlatMapSingleInnerObserver<R>
                extends AtomicReference<Disposable>
                implements SingleObserver<R> {

            public static final long serialVersionUID = -3051469169682093892L;
            public final FlatMapSingleMainObserver<?, R> parent;

            public FlatMapSingleInnerObserver(FlatMapSingleMainObserver<?, R> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Replaces the previous inner Single's Disposable; after dispose, any Disposable
                // handed in is disposed at once.
                DisposableHelper.set(this, d);
            }

            @Override
            public void onSuccess(R t) {
                parent.innerSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                parent.innerError(e);
            }

            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }
}
