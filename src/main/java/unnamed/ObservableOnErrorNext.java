/*
 * Mirrors an upstream Observable and, on its first error, subscribes the same observer to a
 * fallback source obtained from resumeFunction, so downstream sees the upstream items followed by
 * the fallback's items. subscribeActual hands downstream the observer's arbiter before subscribing
 * upstream, and each onSubscribe, the fallback's included, passes its disposable to that arbiter.
 * Only one resume happens: the notified flag sends any later error straight downstream.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableOnErrorNext<T> extends ObservableWithUpstream<T, T> {
    public final ThrowingFunction2<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;
    /**
     * When true, a throwable that is not an Exception, such as an Error, goes downstream without a
     * resume.
     */
    public final boolean delayError;

    public ObservableOnErrorNext(ObservableSource<T> source, ThrowingFunction2<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction, boolean delayError) {
        super(source);
        this.resumeFunction = resumeFunction;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        OnErrorNextObserver<T> parent = new OnErrorNextObserver<T>(observer, resumeFunction, delayError);
        // Downstream receives its disposable before the upstream is subscribed, so onSubscribe
        // comes ahead of any item.
        observer.onSubscribe(parent.arbiter);
        source.subscribe(parent);
    }

    static final class OnErrorNextObserver<T> implements Observer<T> {
        public final Observer<? super T> downstream;
        public final ThrowingFunction2<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;
        public final boolean delayError;
        public final AtomicDisposable arbiter;
        /**
         * Set only by onComplete; after that, items are dropped and errors go to RxJavaPlugins.
         */
        public boolean done;

        // Set once the first error or completion has been handled; later errors skip the fallback.
        public boolean notified;

        public OnErrorNextObserver(
                Observer<? super T> downstream,
                ThrowingFunction2<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction,
                boolean delayError) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
            this.delayError = delayError;
            this.arbiter = new AtomicDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            arbiter.set(d);
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            // A later error, such as one from the fallback source, is not resumed again. It goes
            // downstream, or to RxJavaPlugins once completed.
            if (notified) {
                if (done) {
                    RxJavaPlugins.onError(e);
                } else {
                    downstream.onError(e);
                }
                return;
            }
            notified = true;
            // With delayError true, an OutOfMemoryError is passed on as is, while an IOException
            // still resumes; with delayError false both resume.
            if (delayError && !(e instanceof Exception)) {
                downstream.onError(e);
                return;
            }
            ObservableSource<? extends T> next;

            try {
                next = resumeFunction.apply(e);
            } catch (Throwable ex) {
                // Fatal throwables are rethrown; any other failure of the resume function is
                // reported together with the original error.
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }
            if (next == null) {
                // A null fallback becomes an error whose cause is the original one.
                NullPointerException npe = new NullPointerException("Observable is null");
                npe.initCause(e);
                downstream.onError(npe);
                return;
            }
            // Continue with the fallback source, reusing this observer.
            next.subscribe(this);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // Also marks notified, so an error arriving after completion is never resumed.
            notified = true;
            downstream.onComplete();
        }
    }
}
