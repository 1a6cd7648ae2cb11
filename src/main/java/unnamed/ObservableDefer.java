package unnamed;

import java.util.concurrent.Callable;

public final class ObservableDefer<T> extends ApiCall<T> {
    public final Callable<? extends ObservableSource3<? extends T>> supplier;

    public ObservableDefer(Callable<? extends ObservableSource3<? extends T>> callable) {
        this.supplier = callable;
    }

    @Override
    public void subscribeActual(FlowableSubscriber<? super T> observer) {
        ObservableSource3 call;
        try {
            // Calls the supplier once per subscription, so each subscriber gets a fresh source.
            Object source = this.supplier.call();
            ObjectHelper.requireNonNull(source, "null ObservableSource supplied");
            call = (ObservableSource3) source;
        } catch (Throwable th) {
            // Fatal errors are rethrown; any other failure, including a null source, is reported
            // to the observer as an error and nothing is subscribed.
            ExceptionUtils.throwIfFatal(th);
            EmptyDisposable.errorMaybe(th, observer);
            return;
        }
        call.subscribe(observer);
    }
}
