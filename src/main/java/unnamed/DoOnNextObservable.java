/*
 * Observable operator that relays each upstream item unchanged and also hands it to a Consumer.
 * subscribeActual wraps the downstream observer in a DoOnNextObserver and subscribes that wrapper
 * to the source. When fusion is granted, the consumer runs inside poll instead of onNext.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class DoOnNextObservable<T> extends ObservableWithUpstream<T, T> {

    public final Consumer<? super T> onNextConsumer;

    public DoOnNextObservable(ObservableSource<T> source, Consumer<? super T> onNextConsumer) {
        super(source);
        this.onNextConsumer = onNextConsumer;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.subscribe(new DoOnNextObserver<>(s, onNextConsumer));
    }

    static final class DoOnNextObserver<T> extends BasicFuseableObserver<T, T> {

        public final Consumer<? super T> onNextConsumer;

        public DoOnNextObserver(Observer<? super T> downstream, Consumer<? super T> onNextConsumer) {
            super(downstream);
            this.onNextConsumer = onNextConsumer;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public void onNext(T t) {
            // the consumer runs after the value has been passed downstream
            downstream.onNext(t);

            // A sourceMode of 0 means no fusion. In a fused mode, onNext only signals that poll
            // has data, so the consumer runs in poll and must not also run here.
            if (sourceMode == 0) {
                try {
                    onNextConsumer.accept(t);
                } catch (Throwable e) {
                    fail(e);
                }
            }
        }

        @Override
        public T poll() throws Exception {
            T n = qd.poll();
            // A null from the queue means it is empty, so the consumer is skipped; the consumer's
            // exceptions propagate to the caller of poll.
            if (n != null) {
                onNextConsumer.accept(n);
            }

            return n;
        }
    }
}
