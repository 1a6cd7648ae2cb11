/*
 * Drops items from the source while the predicate returns true. The first item for which it
 * returns false is emitted, and every item after that is forwarded without testing.
 * subscribeActual wraps each subscriber in its own FilterObserver, which is also handed downstream
 * as the Disposable, so disposing downstream reaches upstream. A predicate that throws disposes
 * upstream and ends the stream with that error.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableFilter<T> extends ObservableWithUpstream<T, T> {

    public final Predicate<? super T> predicate;

    public ObservableFilter(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new FilterObserver<T>(observer, predicate));
    }

    static final class FilterObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        // Set once the predicate has failed; from then on every item is passed through untested.
        public boolean done;

        public FilterObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a null or second disposable, disposing the extra one, so upstream
            // is set at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Passing this rather than d routes downstream's dispose and isDisposed calls
                // through this observer to upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                downstream.onNext(t);
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown here instead of being delivered through onError.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                downstream.onError(ex);
                return;
            }
            // With the test x < 3 over 1, 2, 5, 1, the items 1 and 2 are dropped, 5 is emitted and
            // sets done, and the last 1 is forwarded untested.
            if (!b) {
                done = true;
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
