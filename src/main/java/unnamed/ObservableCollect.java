/*
 * Collects every item an ObservableSource emits into a collection and delivers that collection
 * once, as a Single, when the source completes. subscribeActual gets a fresh collection from the
 * supplier for each subscriber, then subscribes a CollectSubscriber. That subscriber adds each
 * item, hands the filled collection to onSuccess on completion, or passes the error on.
 * fuseToObservable builds an Observable counterpart from the same source and supplier.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ObservableCollect<T, U extends Collection<? super T>> extends Single<U> implements FuseToObservable<U> {

    public final ObservableSource<T>    source;
    public final Callable<U> collectionSupplier;

    public ObservableCollect(ObservableSource<T> source, int capacityHint) {
        this.source = source;
        // The raw cast lets the ArrayList supplier stand in for Callable<U>; each call makes a new
        // list presized to capacityHint.
        this.collectionSupplier = (Callable) Functions.createArrayList(capacityHint);
    }

    public ObservableCollect(ObservableSource<T> source, Callable<U> collectionSupplier) {
        this.source = source;
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public Observable<U> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new BufferSupplierOperator(source, collectionSupplier));
    }

    @Override
    public void subscribeActual(SingleObserver<? super U> t) {
        U coll;
        // If the supplier throws or returns null, EmptyDisposable.error calls the observer's
        // onSubscribe and then onError, and the source is never subscribed.
        try {
            coll = collectionSupplier.call();
            ObjectHelper.requireNonNull(coll, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being delivered.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, t);
            return;
        }

        source.subscribe(new CollectSubscriber<T, U>(t, coll));
    }

    static final class CollectSubscriber<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
        public final SingleObserver<? super U>    downstream;

        public U collection;

        public Disposable upstream;

        public CollectSubscriber(SingleObserver<? super U> actual, U collection) {
            this.downstream = actual;
            this.collection = collection;
        }

        @Override
        public void onError(Throwable t) {
            collection = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U c = collection;
            collection = null;
            downstream.onSuccess(c);
        }

        @Override
        public void onNext(T t) {
            collection.add(t);
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // Only the first upstream is accepted; a repeated onSubscribe disposes the newcomer,
            // so downstream receives onSubscribe once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Both methods delegate to upstream, so they rely on onSubscribe having run first.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
