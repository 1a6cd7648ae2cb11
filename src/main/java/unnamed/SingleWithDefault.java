/*
 * Turns an Observable source into a Single that emits the source's last item, the default value
 * when the source completes empty, or NoSuchElementException when there is neither.
 * DefaultValueObserver keeps only the latest onNext item and delivers one result downstream on
 * onComplete or onError. It is also the Disposable handed downstream, so disposing the Single
 * disposes the upstream subscription.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleWithDefault<T> extends Single<T> {

    public final ObservableSource<T> source;
    public final T defaultValue;

    public SingleWithDefault(ObservableSource<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DefaultValueObserver<T>(observer, defaultValue));
    }

    static final class DefaultValueObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super T> downstream;

        public final T defaultValue;

        public Disposable upstream;

        /**
         * Only the most recent item is kept; items 1, 2, 3 followed by completion deliver 3.
         */
        public T value;

        public DefaultValueObserver(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            T v = value;
            // A null here means no item arrived, since RxJava 2 does not allow null items.
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            value = null;
            downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            value = t;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription once upstream is set, so
            // downstream.onSubscribe runs at most once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

    }
}
