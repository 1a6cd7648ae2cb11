/*
 * Samples a source observable whenever a second observable emits: each main item overwrites a
 * single held value, and each emission from the other source releases the held value downstream if
 * there is one. The main observer subscribes to the other source only after passing itself
 * downstream, and both sides route terminal events through it. With emitLast, completion of either
 * side first flushes the held value, and a work-in-progress counter keeps that flush from
 * overlapping a sampling emission; without it, a pending value is dropped on completion.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.SerializedObserver;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SampleOperator<T> extends ObservableWithUpstream<T, T> {
    /**
     * Sampler source; its items only trigger emission and their values are ignored.
     */
    public final ObservableSource<?> other;

    public final boolean emitLast;

    public SampleOperator(ObservableSource<T> source, ObservableSource<?> other, boolean emitLast) {
        super(source);
        this.other = other;
        this.emitLast = emitLast;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        // Downstream is wrapped in a SerializedObserver because the main source and the sampler
        // may signal it from different threads.
        SerializedObserver<T> wrapper = new SerializedObserver<>(s);
        if (emitLast) {
            source.subscribe(new SampleEmitLast<T>(wrapper, other));
        } else {
            source.subscribe(new SampleNoLast<T>(wrapper, other));
        }
    }

    /**
     * The AtomicReference itself holds the latest unsampled main value; null means nothing is
     * pending.
     */
    abstract static class SampleMainObserver<T> extends AtomicReference<T> implements Observer<T>, Disposable {

        public static final long serialVersionUID = -3517602651313910099L;

        public final Observer<? super T> downstream;

        public final ObservableSource<?> otherSource;


        /**
         * Sampler's Disposable, set once by OtherObserver; it holds DISPOSED after disposal, which
         * isDisposed checks.
         */
        public final AtomicReference<Disposable> other = new AtomicReference<>();

        public Disposable upstream;

        public SampleMainObserver(Observer<? super T> actual, ObservableSource<?> other) {
            this.downstream = actual;
            this.otherSource = other;
        }

        public boolean setOther(Disposable o) {
            return DisposableHelper.setOnce(other, o);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate disposes a second subscription and keeps the first upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                // Downstream receives this before the sampler is subscribed, so it can dispose
                // before any sample arrives.
                downstream.onSubscribe(this);

                // Skips subscribing when the slot is already filled, for example with DISPOSED
                // after an early dispose.
                if (other.get() == null) {
                    otherSource.subscribe(new OtherObserver<>(this));
                }
            }
        }

        @Override
        public void onNext(T t) {
            // Overwrites any unsampled value, so only the latest survives until the next tick;
            // items 1, 2, 3 followed by one tick emit only 3.
            lazySet(t);
        }

        @Override
        public void onError(Throwable t) {
            // The sampler is cancelled before the error reaches downstream.
            DisposableHelper.dispose(other);
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(other);
            completeMain();
        }

        @Override
        public boolean isDisposed() {
            return other.get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(other);
            upstream.dispose();
        }

        public abstract void completeOther();

        public abstract void completeMain();

        public void emitValue() {
            // getAndSet(null) takes the value exactly once, so a tick with nothing new since the
            // last emission emits nothing.
            T value = getAndSet(null);
            if (value != null) {
                downstream.onNext(value);
            }
        }

        public void complete() {
            // The sampler finished: the main source is cancelled, then the subclass decides
            // whether to flush.
            upstream.dispose();
            completeOther();
        }

        public void error(Throwable e) {
            upstream.dispose();
            downstream.onError(e);
        }

        /**
         * Invoked for each item from the sampler.
         */
        public abstract void run();
    }

    static final class SampleEmitLast<T> extends SampleMainObserver<T> {

        public static final long serialVersionUID = -3029755663834015785L;

        /**
         * Counts pending run and completion requests; only the caller that moves it from 0 emits.
         */
        public final AtomicInteger wip;

        public volatile boolean done;

        public SampleEmitLast(Observer<? super T> actual, ObservableSource<?> other) {
            super(actual, other);
            this.wip = new AtomicInteger();
        }

        @Override
        public void completeOther() {
            // done is set before the increment so a drain loop already running sees it on its next
            // pass and completes.
            done = true;
            if (wip.getAndIncrement() == 0) {
                // The winning caller flushes the held value before completing; items 1, 2 and then
                // main completion emit 2, then onComplete.
                emitValue();
                downstream.onComplete();
            }
        }

        @Override
        public void completeMain() {
            done = true;
            if (wip.getAndIncrement() == 0) {
                emitValue();
                downstream.onComplete();
            }
        }

        @Override
        public void run() {
            if (wip.getAndIncrement() == 0) {
                do {
                    // done is read before emitting so a value stored before completion still goes
                    // out once, and the loop repeats while other callers raised wip meanwhile.
                    boolean d = done;

                    emitValue();

                    if (d) {
                        downstream.onComplete();
                        return;
                    }
                } while (wip.decrementAndGet() != 0);
            }
        }
    }

    static final class SampleNoLast<T> extends SampleMainObserver<T> {

        public static final long serialVersionUID = -3029755663834015785L;

        public SampleNoLast(Observer<? super T> actual, ObservableSource<?> other) {
            super(actual, other);
        }

        @Override
        public void completeOther() {
            // Completion drops any held value.
            downstream.onComplete();
        }

        @Override
        public void completeMain() {
            downstream.onComplete();
        }

        @Override
        public void run() {
            // No counter here: emitValue's atomic getAndSet alone keeps each value from going out
            // twice.
            emitValue();
        }
    }

    /**
     * Forwards sampler signals to the parent: the subscription is stored once, each item triggers
     * a sample, and terminal events end the main source too.
     */
    static final class OtherObserver<T> implements Observer<Object> {

        public final SampleMainObserver<T> parent;

        public OtherObserver(SampleMainObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The setOnce result is ignored; if the slot is already filled, setOnce disposes d.
            parent.setOther(d);
        }

        @Override
        public void onNext(Object t) {
            parent.run();
        }

        @Override
        public void onError(Throwable t) {
            parent.error(t);
        }

        @Override
        public void onComplete() {
            parent.complete();
        }
    }
}
