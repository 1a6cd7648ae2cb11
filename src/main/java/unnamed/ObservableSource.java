package unnamed;

public interface ObservableSource<T> {
    /**
     * Delivers items of T, or a subtype, to the given observer.
     */
    void subscribe(SourceObserver<? super T> observer);
}
