package unnamed;

public abstract class ForwardingSource2<T, R> extends Observable<R> implements TypeMarker2<T> {
    public final Observable<T> source;

    public ForwardingSource2(Observable<T> observable) {
        // A null source fails here, so subclasses never hold a null one.
        ObjectHelper2.requireNonNull(observable, "source is null");
        this.source = observable;
    }
}
