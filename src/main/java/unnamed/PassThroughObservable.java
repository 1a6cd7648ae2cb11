package unnamed;

public final class PassThroughObservable<T> extends ObservableWithUpstream<T, T> {
    public PassThroughObservable(ApiCall<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(FlowableSubscriber<? super T> observer) {
        this.source.subscribe(new ObserverWrapper<>(observer));
    }
}
