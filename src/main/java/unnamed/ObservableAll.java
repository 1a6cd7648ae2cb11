/*
 * Reduces an upstream sequence to one Boolean that tells whether any item satisfies the predicate.
 * Each subscriber gets its own PredicateObserver, which tests items in order: the first match
 * disposes the upstream, emits true and completes, while an upstream completion with no match
 * emits false. A done flag makes the terminal emission happen once and turns later signals into
 * no-ops. A predicate that throws disposes the upstream and reaches downstream as an error.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableAll<T> extends ObservableWithUpstream<T, Boolean> {

    public final Predicate<? super T> predicate;

    static final class PredicateObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        /**
         * Set once a result or error has gone downstream; every handler checks it first.
         */
        public boolean done;

        public PredicateObserver(Observer<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            // Completion means no item matched, so the answer is false; for example, items 1, 3, 5
            // with an is-even test give false.
            this.downstream.onNext(false);
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                // A second terminal signal must not reach downstream, so it goes to the global
                // error handler instead.
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean matched;
            try {
                matched = this.predicate.test(t);
            } catch (Throwable th) {
                // Fatal errors are rethrown; any other error disposes the upstream and is reported
                // through onError.
                Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            // The first matching item completes the sequence with true
            if (matched) {
                // Marking done before disposing means any item or completion the upstream still
                // delivers is ignored.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(true);
                this.downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // Only the first subscription is kept; validate rejects a second one.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableAll(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> t) {
        this.source.subscribe(new PredicateObserver<>(t, this.predicate));
    }
}
