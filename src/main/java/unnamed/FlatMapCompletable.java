/*
 * Maps each item of an Observable to a CompletableSource and completes once the source has ended
 * and the most recent inner Completable has finished. Only one inner is tracked at a time: a new
 * item swaps its inner observer into the shared inners reference and disposes the one it replaced.
 * Errors from the mapper, the source or the current inner gather in an ErrorCollector; without
 * delayErrors the first one disposes everything and goes downstream at once, with delayErrors it
 * waits until the source and current inner have both ended. The done flag and the inners reference
 * together decide who emits the terminal signal.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletable<T> extends Completable {
    public final boolean delayErrors;
    public final Observable<T> source;
    public final Function<? super T, ? extends CompletableSource> mapper;

    public FlatMapCompletable(Observable<T> source, Function<? super T, ? extends CompletableSource> throwingFunction2, boolean z) {
        this.source = source;
        this.mapper = throwingFunction2;
        this.delayErrors = z;
    }

    @Override
    public void subscribeActual(CompletableObserver completionObserver) {
        // When the scalar helper handles the source itself it returns true and no observer is
        // subscribed to the source.
        if (!ScalarCompletableHelper.tryScalar(this.source, this.mapper, completionObserver)) {
            this.source.subscribe(new FlatMapCompletableObserver(completionObserver, this.mapper, this.delayErrors));
        }
    }

    static final class FlatMapCompletableObserver<T> implements Observer<T>, Disposable {
        /**
         * Sentinel stored in inners after disposal; its parent is null because it never receives
         * signals and only marks that no new inner may start.
         */
        public static final FlatMapInnerObserver INNER_DISPOSED = new FlatMapInnerObserver(null);
        public final boolean delayErrors;
        public final CompletableObserver downstream;
        public final ErrorCollector errors;
        /**
         * Holds the current inner observer, null when no inner is running, or INNER_DISPOSED after
         * disposal.
         */
        public final AtomicReference<FlatMapInnerObserver> inners;
        public final Function<? super T, ? extends CompletableSource> mapper;
        /**
         * Set when the source has terminated; read by inner callbacks, possibly on other threads,
         * to know whether they must emit the final signal.
         */
        public volatile boolean done;
        public Disposable upstream;

        static final class FlatMapInnerObserver extends AtomicReference<Disposable> implements CompletableObserver {
            public static final long serialVersionUID = -8003404460084760287L;
            public final FlatMapCompletableObserver<?> parent;

            public FlatMapInnerObserver(FlatMapCompletableObserver<?> flatMapCompletableObserver) {
                this.parent = flatMapCompletableObserver;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }

            @Override
            public void onError(Throwable th) {
                this.parent.innerError(this, th);
            }

            @Override
            public void onComplete() {
                this.parent.innerComplete(this);
            }

            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }

        public FlatMapCompletableObserver(CompletableObserver completionObserver, Function<? super T, ? extends CompletableSource> throwingFunction2, boolean z) {
            this.downstream = completionObserver;
            this.mapper = throwingFunction2;
            this.delayErrors = z;
            this.errors = new ErrorCollector();
            this.inners = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            CompletableSource resultCallback;
            try {
                Object apply = this.mapper.apply(t);
                ObjectHelper.requireNonNull(apply, "The mapper returned a null CompletableSource");
                resultCallback = (CompletableSource) apply;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // A mapper failure cancels the source and then follows the normal error path,
                // which respects delayErrors.
                this.upstream.dispose();
                onError(th);
                return;
            }
            FlatMapInnerObserver flatMapInnerObserver = new FlatMapInnerObserver(this);
            FlatMapInnerObserver flatMapInnerObserver2;
            // Retry until the new inner is installed; if disposal happened meanwhile the item is
            // dropped and nothing is subscribed.
            do {
                flatMapInnerObserver2 = this.inners.get();
                if (flatMapInnerObserver2 == INNER_DISPOSED) {
                    return;
                }
            } while (!this.inners.compareAndSet(flatMapInnerObserver2, flatMapInnerObserver));
            // The replaced inner is disposed only after the swap, so any later signal from it
            // fails the compareAndSet in innerComplete or innerError and is ignored.
            if (flatMapInnerObserver2 != null) {
                flatMapInnerObserver2.dispose();
            }
            resultCallback.subscribe(flatMapInnerObserver);
        }

        @Override
        public void onError(Throwable th) {
            if (this.errors.addThrowable(th)) {
                // In delay mode the error is only recorded and the source is treated as finished,
                // so the terminal signal waits for the current inner.
                if (this.delayErrors) {
                    onComplete();
                    return;
                }
                disposeInners();
                Throwable terminate = this.errors.terminate();
                // TERMINATED means another path already emitted the terminal signal, so nothing
                // more is sent.
                if (terminate != ExceptionHelper.TERMINATED) {
                    this.downstream.onError(terminate);
                    return;
                }
                return;
            }
            RxJavaPlugins.onError(th);
        }

        @Override
        public void onComplete() {
            this.done = true;
            // With an inner still running, that inner's innerComplete or innerError emits the
            // terminal signal after seeing done.
            if (this.inners.get() == null) {
                Throwable terminate = this.errors.terminate();
                if (terminate == null) {
                    this.downstream.onComplete();
                } else {
                    this.downstream.onError(terminate);
                }
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            disposeInners();
        }

        @Override
        public boolean isDisposed() {
            return this.inners.get() == INNER_DISPOSED;
        }

        public void disposeInners() {
            FlatMapInnerObserver andSet = this.inners.getAndSet(INNER_DISPOSED);
            if (andSet != null && andSet != INNER_DISPOSED) {
                andSet.dispose();
            }
        }

        public void innerError(FlatMapInnerObserver flatMapInnerObserver, Throwable th) {
            // The error goes to RxJavaPlugins instead when this inner is no longer current or the
            // collector refuses it.
            if (!this.inners.compareAndSet(flatMapInnerObserver, null) || !this.errors.addThrowable(th)) {
                RxJavaPlugins.onError(th);
            } else if (this.delayErrors) {
                // Example: delayErrors set, source done, current inner fails, so the collected
                // error goes downstream; if the source is still running the error waits for
                // onComplete.
                if (this.done) {
                    th = this.errors.terminate();
                    this.downstream.onError(th);
                }
            } else {
                dispose();
                th = this.errors.terminate();
                if (th != ExceptionHelper.TERMINATED) {
                    this.downstream.onError(th);
                }
            }
        }

        public void innerComplete(FlatMapInnerObserver flatMapInnerObserver) {
            if (this.inners.compareAndSet(flatMapInnerObserver, null) && this.done) {
                Throwable terminate = this.errors.terminate();
                if (terminate == null) {
                    this.downstream.onComplete();
                } else {
                    this.downstream.onError(terminate);
                }
            }
        }
    }
}
