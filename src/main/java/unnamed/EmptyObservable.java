package unnamed;

public final class EmptyObservable extends ApiCall<Object> {
    public static final ApiCall<Object> INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(FlowableSubscriber<? super Object> observer) {
        // Only a disposable is handed out; no item, error or completion is ever signalled.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
