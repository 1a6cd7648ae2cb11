package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * Gathers every item from source into one collection and delivers that collection as the single
 * result when source completes.
 */
public final class ObservableCollect<T, U extends Collection<? super T>> extends AbstractSingle<U> implements ObservableBuilder<U> {

    public final ObservableSource3<T>    source;
    public final Callable<U> collectionSupplier;

    public ObservableCollect(ObservableSource3<T> source, int capacityHint) {
        this.source = source;
        this.collectionSupplier = CollectionSuppliers.createArrayList(capacityHint);
    }

    public ObservableCollect(ObservableSource3<T> source, Callable<U> collectionSupplier) {
        this.source = source;
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public ApiCall<U> fuse() {
        return RxErrors.onAssembly(new BufferSupplierOperator(source, collectionSupplier));
    }

    @Override
    public void subscribeActual(ResultObserver<? super U> t) {
        U coll;
        try {
            // A fresh collection is made for each subscription, so subscribers never share one. If
            // the supplier throws or returns null, the subscriber gets the error and source is
            // never subscribed.
            coll = collectionSupplier.call();
            ObjectHelper2.requireNonNull(coll, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            // Fatal errors are rethrown here instead of being passed on as an error result.
            ExceptionUtils.throwIfFatal(e);
            EmptyDisposable.errorSingle(e, t);
            return;
        }

        source.subscribe(new CollectSubscriber<T, U>(t, coll));
    }

    static final class CollectSubscriber<T, U extends Collection<? super T>> implements FlowableSubscriber<T>, Disposable {
        public final ResultObserver<? super U>    downstream;

        public U collection;

        public Disposable upstream;

        public CollectSubscriber(ResultObserver<? super U> actual, U collection) {
            this.downstream = actual;
            this.collection = collection;
        }

        @Override
        public void onError(Throwable t) {
            // Items gathered so far are dropped and no collection is delivered.
            collection = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U c = collection;
            // The reference is cleared before delivery, so this subscriber stops holding the
            // collection.
            collection = null;
            downstream.onNext(c);
        }

        @Override
        public void onNext(T t) {
            collection.add(t);
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            if (ObjectHelper.setOnce(this.upstream, upstream)) {
                this.upstream = upstream;

                // Downstream receives this object, so disposing it disposes upstream.
                downstream.onSubscribe(this);
            }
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
