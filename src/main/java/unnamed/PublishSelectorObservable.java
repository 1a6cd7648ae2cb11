/*
 * Resubscribes to the source each time a handler-built signal source emits. Whenever the source
 * completes, a 0 is pushed into a serialized PublishSubject that was given to the handler once per
 * subscriber; each item the handler's source emits calls drain, which subscribes to the source
 * again if no subscription is active. Source items and errors go straight downstream, while the
 * handler source's completion or error ends the downstream after cancelling the current source
 * subscription. Downstream signals pass through SerializedSignals with a shared ErrorCollector.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSelectorObservable<T> extends ObservableWithUpstream<T, T> {
    public final ThrowingFunction2<? super Observable<Object>, ? extends ObservableSource<?>> handler;

    public PublishSelectorObservable(ObservableSource<T> observableSource3, ThrowingFunction2<? super Observable<Object>, ? extends ObservableSource<?>> throwingFunction2) {
        super(observableSource3);
        this.handler = throwingFunction2;
    }

    @Override
    public void subscribeActual(Observer<? super T> eventObserver) {
        Subject wrapIfNeeded = PublishSubject.create().toSerialized();
        ObservableSource observableSource3;
        try {
            // A handler that throws or returns null ends the observer with that error before the
            // source is ever subscribed.
            Object apply = ((ThrowingFunction2) this.handler).apply(wrapIfNeeded);
            ObjectHelper.requireNonNull(apply, "The handler returned a null ObservableSource");
            observableSource3 = (ObservableSource) apply;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, eventObserver);
            return;
        }
        PublishSelectorObserver<T> publishSelectorObserver = new PublishSelectorObserver<>(eventObserver, wrapIfNeeded, this.source);
        // The observer gets its disposable first, the handler's source is wired to the inner
        // observer next, and only then does drain make the first subscription.
        eventObserver.onSubscribe(publishSelectorObserver);
        observableSource3.subscribe(publishSelectorObserver.innerObserver);
        publishSelectorObserver.drain();
    }

    static final class PublishSelectorObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        public static final long serialVersionUID = 802743776666017014L;
        /**
         * True while a subscription to the source is running; onComplete clears it so drain may
         * subscribe again.
         */
        public volatile boolean active;
        public final Observer<? super T> downstream;
        public final ErrorCollector error;
        public final PublishInnerObserver innerObserver = new PublishInnerObserver();
        public final Subject<Object> subject;
        public final ObservableSource<T> source;
        /**
         * Counts drain requests; separate from the AtomicInteger the observer itself is, which is
         * handed to SerializedSignals.
         */
        public final AtomicInteger wip;
        public final AtomicReference<Disposable> upstream = new AtomicReference<>();

        final class PublishInnerObserver extends AtomicReference<Disposable> implements Observer<Object> {
            public static final long serialVersionUID = 3254781284376480842L;

            public PublishInnerObserver() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }

            @Override
            public void onNext(Object obj) {
                PublishSelectorObserver.this.innerNext();
            }

            @Override
            public void onError(Throwable th) {
                PublishSelectorObserver.this.innerError(th);
            }

            @Override
            public void onComplete() {
                PublishSelectorObserver.this.innerComplete();
            }
        }

        public PublishSelectorObserver(Observer<? super T> eventObserver, Subject<Object> wrappableAdapter, ObservableSource<T> observableSource3) {
            this.downstream = eventObserver;
            this.subject = wrappableAdapter;
            this.source = observableSource3;
            this.wip = new AtomicInteger();
            this.error = new ErrorCollector();
        }

        public void innerNext() {
            drain();
        }

        public void innerError(Throwable th) {
            DisposableHelper.dispose(this.upstream);
            SerializedSignals.emitError(this.downstream, th, this, this.error);
        }

        public void innerComplete() {
            DisposableHelper.dispose(this.upstream);
            SerializedSignals.emitComplete(this.downstream, this, this.error);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.innerObserver);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.upstream.get());
        }

        public void drain() {
            // Only the caller that raises wip from 0 runs the loop; others just add work. Example:
            // the source completes synchronously inside subscribe, the handler emits at once and
            // the nested drain raises wip to 2 and returns; the outer loop drops it to 1, sees
            // active false and subscribes again.
            if (this.wip.getAndIncrement() == 0) {
                do {
                    // Once disposed the loop returns without lowering wip, so later drains find it
                    // above 0 and do nothing.
                    if (!isDisposed()) {
                        if (!this.active) {
                            this.active = true;
                            this.source.subscribe(this);
                        }
                    } else {
                        return;
                    }
                } while (this.wip.decrementAndGet() != 0);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Each new subscription to the source can set upstream only because onComplete cleared
            // the previous one to null.
            DisposableHelper.setOnce(this.upstream, disposable);
        }

        @Override
        public void onNext(T t) {
            SerializedSignals.emitNext(this.downstream, t, this, this.error);
        }

        @Override
        public void onError(Throwable th) {
            // A source error cancels the handler's source before the error goes downstream.
            DisposableHelper.dispose(this.innerObserver);
            SerializedSignals.emitError(this.downstream, th, this, this.error);
        }

        @Override
        public void onComplete() {
            // Cleared rather than disposed, so isDisposed reads false between subscriptions.
            DisposableHelper.replace(this.upstream, null);
            this.active = false;
            // Signals the handler, whose source decides whether the upstream is subscribed again
            this.subject.onNext(0);
        }
    }
}
