package unnamed;

public final class SourceWrapper<T> extends ApiCall<T> {
    public final ObservableSource3<T> source;

    public SourceWrapper(ObservableSource3<T> observableSource) {
        this.source = observableSource;
    }

    @Override
    public void subscribeActual(FlowableSubscriber<? super T> observer) {
        // Passes the observer straight through, adding no operators or checks.
        this.source.subscribe(observer);
    }
}
