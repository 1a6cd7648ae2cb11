/*
 * A map operator for RxJava Observables. Subscribing wraps the downstream observer in MapObserver,
 * which applies the mapper to each upstream item. In normal mode the mapping happens in onNext.
 * When operator fusion is on, onNext only signals and poll maps each item as it is pulled from the
 * fused queue.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class MapObservable<T, U> extends ObservableWithUpstream<T, U> {
    public final Function<? super T, ? extends U> mapper;

    public MapObservable(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        // Each subscriber gets its own MapObserver, and every one of them shares this single
        // mapper.
        this.source.subscribe(new MapObserver<>(observer, this.mapper));
    }

    static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> observer, Function<? super T, ? extends U> mapper) {
            super(observer);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            // done is set after a terminal event or after fail, so later items are dropped.
            if (!this.done) {
                // A sourceMode other than 0 means fusion is active. Items are then pulled and
                // mapped in poll, so onNext only forwards a null wake-up signal.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                U value;
                try {
                    // A null result from the mapper becomes a NullPointerException. fail cancels
                    // the upstream and sends the error downstream in place of the value.
                    value = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                this.downstream.onNext(value);
            }
        }

        @Override
        public int requestFusion(int i) {
            // Grants the fusion mode the upstream supports, but refuses fusion when the request
            // includes the thread-boundary flag. This keeps the mapper from running on another
            // thread.
            return transitiveBoundaryFusion(i);
        }

        @Override
        public U poll() throws Exception {
            // A null from the queue means it is empty right now, and that null is passed on
            // unmapped.
            T poll = this.qd.poll();
            if (poll != null) {
                return ObjectHelper.requireNonNull(this.mapper.apply(poll), "The mapper function returned a null value.");
            }
            return null;
        }
    }
}
