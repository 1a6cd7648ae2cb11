/*
 * Repeats an upstream observable: each time it completes, the stop predicate is checked, and the
 * source is subscribed again until the predicate returns true. Items and errors pass straight
 * through to the downstream. Every upstream subscription is swapped into one SequentialDisposable
 * that the downstream received up front, so disposing it cancels whichever round is active. The
 * AtomicInteger base class counts pending resubscriptions.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatUntilObservable<T> extends ObservableWithUpstream<T, T> {
    public final BooleanSupplier stopPredicate;
    
    public RepeatUntilObservable(Observable<T> source, BooleanSupplier stopPredicate) {
        super(source);
        this.stopPredicate = stopPredicate;
    }
    
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SequentialDisposable disposable = new SequentialDisposable();
        // The downstream gets the disposable before the first subscription, so it can cancel even
        // during the first round.
        observer.onSubscribe(disposable);
        (new RepeatUntilObserver<>(observer, this.stopPredicate, disposable, this.source)).
            resubscribe();
    }
    
    static final class RepeatUntilObserver<T> extends AtomicInteger implements Observer<T> {
        /**
         * Needed because AtomicInteger is Serializable.
         */
        public static final long serialVersionUID = -7098360935104053232L;
        public final Observer<? super T> downstream;

        public final BooleanSupplier stopCondition;

        public final SequentialDisposable upstream;

        public final ObservableSource<? extends T> source;
        public RepeatUntilObserver(Observer<? super T> downstream, BooleanSupplier stopCondition, SequentialDisposable upstream, ObservableSource<? extends T> source) {
            this.downstream = downstream;
            this.upstream = upstream;
            this.source = source;
            this.stopCondition = stopCondition;
        }

        @Override
        public void onComplete() {
            boolean z;
            try {
                // The predicate is only checked after a completion, so the source always runs at
                // least once.
                z = this.stopCondition.getAsBoolean();
            } catch (Throwable throwable) {
                // Fatal errors are rethrown; any other error from the predicate ends the stream
                // with that error.
                Exceptions.throwIfFatal(throwable);
                this.downstream.onError(throwable);
                return;
            }
            if (z) {
                this.downstream.onComplete();
            } else {
                this.resubscribe();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Errors are not repeated; they end the whole sequence.
            this.downstream.onError(throwable);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Replacing does not dispose the previous subscription, which has already completed by
            // this point.
            this.upstream.replace(disposable);
        }

        // Subscribes again in a loop instead of recursing when the source completes synchronously.
        public void resubscribe() {
            // Trace: the counter goes from 0 to 1 and the source is subscribed. If the source
            // completes synchronously, the nested resubscribe only raises the counter to 2 and
            // returns. addAndGet(-1) then gives 1, so the loop subscribes again. When a round does
            // not re-enter, addAndGet(-1) reaches 0 and the loop exits.
            if (getAndIncrement() == 0) {
                int i = 1;
                do {
                    this.source.subscribe(this);
                } while ((i = this.addAndGet(-i)) != 0);
            }
        }
    }
}
