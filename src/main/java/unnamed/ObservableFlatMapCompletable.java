/*
 * Merges the completions of every CompletableSource the mapper builds from upstream items into one
 * CompletableObserver. FlatMapCompletableObserver keeps three things: a count of unfinished
 * sources in its AtomicInteger value, the live inner subscriptions in a CompositeDisposable, and
 * errors in an ErrorCollector. Whichever source drops the count to zero delivers the terminal
 * event. For example, two items raise the count to 3; two inner completions bring it to 1, and
 * upstream completion to 0, which completes downstream.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source and maps each item to a CompletableSource. Downstream completes once the
 * upstream and every mapped source have finished.
 */
public final class ObservableFlatMapCompletable<T> extends Completable implements FuseToObservable<T> {

    public final ObservableSource<T> source;

    public final Function<? super T, ? extends CompletableSource> mapper;

    public final boolean delayErrors;

    public ObservableFlatMapCompletable(ObservableSource<T> source, Function<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        source.subscribe(new FlatMapCompletableObserver<>(s, mapper, delayErrors));
    }

    @Override
    public Observable<T> fuseToObservable() {
        // Returns the library's Observable-returning form of the same operator with identical
        // source, mapper and delayErrors, passed through the RxJavaPlugins assembly hook.
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableFlatMapCompletable<T>(source, mapper, delayErrors));
    }

    static final class FlatMapCompletableObserver<T> extends AtomicInteger
        implements Disposable, Observer<T> {

        public static final long serialVersionUID = 8443155186132538303L;

        public final CompletableObserver downstream;

        public final Function<? super T, ? extends CompletableSource> mapper;

        public final boolean delayErrors;

        public final ErrorCollector errors;

        public final CompositeDisposable set;

        public Disposable upstream;

        public volatile boolean disposed;

        public FlatMapCompletableObserver(CompletableObserver downstream, Function<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new ErrorCollector();
            this.set = new CompositeDisposable();
            // one pending count for the upstream, each inner source adds another
            this.lazySet(1);
        }

        @Override public void onSubscribe(Disposable d) {
            // validate rejects a second upstream. Downstream receives this observer, so its
            // dispose reaches the upstream and every inner source.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            CompletableSource cs;

            try {
                Object v = mapper.apply(t);
                ObjectHelper.requireNonNull(v, "The mapper returned a null CompletableSource");
                cs = (CompletableSource) v;
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other mapper failure, including a null result,
                // cancels upstream and goes through onError, which also accounts for the
                // upstream's own count.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // The count is raised before subscribing. Otherwise a source that completes
            // synchronously inside subscribe could drop it to zero while upstream is still
            // running.
            getAndIncrement();

            InnerObserver inner = new InnerObserver();

            // Once disposed, or when the set refuses the add, the inner source is never
            // subscribed.
            if (!disposed && set.add(inner)) {
                cs.subscribe(inner);
            }
        }

        @Override public void onError(Throwable t) {
            // An error the collector refuses goes to the RxJavaPlugins global handler instead of
            // downstream.
            if (errors.addThrowable(t)) {
                if (delayErrors) {
                    // In delayed mode the error counts as that source finishing, and only the last
                    // finisher delivers. E.g. at count 2 an inner error leaves 1 and sends
                    // nothing; upstream completion then reaches 0, and onComplete sends the stored
                    // error.
                    if (decrementAndGet() == 0) {
                        Throwable ex = errors.terminate();
                        downstream.onError(ex);
                    }
                } else {
                    dispose();
                    // getAndSet(0) lets only one caller see a positive count, so a single onError
                    // goes downstream even when several sources fail at once. Later decrements go
                    // negative and deliver nothing.
                    if (getAndSet(0) > 0) {
                        Throwable ex = errors.terminate();
                        downstream.onError(ex);
                    }
                }
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override public void onComplete() {
            // Reaching zero means no source is left; an error stored under delayErrors is sent
            // instead of completion.
            if (decrementAndGet() == 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
            }
        }

        @Override public void dispose() {
            disposed = true;
            upstream.dispose();
            set.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        public void innerComplete(InnerObserver inner) {
            set.delete(inner);
            onComplete();
        }

        public void innerError(InnerObserver inner, Throwable t) {
            set.delete(inner);
            onError(t);
        }

        /**
         * Each inner subscription holds its source's Disposable. setOnce keeps the first one, and
         * a dispose that happens first still cancels a Disposable arriving later.
         */
        final class InnerObserver extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {

            public static final long serialVersionUID = 8606673141535671828L;

            public InnerObserver() {}

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onError(Throwable e) {
                innerError(this, e);
            }

            @Override
            public void onComplete() {
                innerComplete(this);
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }
        }
    }
}
