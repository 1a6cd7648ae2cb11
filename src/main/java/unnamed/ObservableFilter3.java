/*
 * Reduces an Observable to a single Boolean by testing each element against the predicate. The
 * first failing element disposes the upstream, emits false and completes. An upstream completion
 * with no failures emits true, so an empty source yields true. A predicate exception disposes the
 * upstream and is delivered as onError. The done flag stops further items or terminal events from
 * reaching the downstream once the result is sent.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableFilter3<T> extends ObservableWithUpstream<T, Boolean> {
    public final Predicate<? super T> predicate;

    public ObservableFilter3(ObservableSource<T> observableSource, Predicate<? super T> predicate2) {
        super(observableSource);
        this.predicate = predicate2;
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        this.source.subscribe(new FilterObserver<>(observer, this.predicate));
    }

    /** Emits true when every element passes the predicate, false on the first one that does not. */
    static final class FilterObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super Boolean> downstream;
        public boolean done;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(Observer<? super Boolean> s, Predicate<? super T> predicate2) {
            this.downstream = s;
            this.predicate = predicate2;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                boolean passed;
                try {
                    passed = this.predicate.test(t);
                } catch (Throwable ex) {
                    // Fatal errors such as VirtualMachineError are rethrown here; any other
                    // exception ends the stream as an error.
                    Exceptions.throwIfFatal(ex);
                    this.upstream.dispose();
                    onError(ex);
                    return;
                }
                if (!passed) {
                    // Set done before emitting so that items still in flight from the upstream,
                    // and its later onComplete, are ignored. For [1, 2, -3, 4] with predicate x >
                    // 0, -3 gives false and 4 is dropped.
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onNext(false);
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // The downstream must see at most one terminal event, so a late error goes to
            // RxJavaPlugins.
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                // Reached only when no element failed; with elements [1, 2] and x > 0 the result
                // is true.
                this.done = true;
                this.downstream.onNext(true);
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
