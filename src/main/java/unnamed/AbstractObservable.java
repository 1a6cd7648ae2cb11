package unnamed;

public abstract class AbstractObservable<T> extends BufferSizes<T> {

    /**
     * Wraps this in ObservableHide and passes it through ErrorPlugins.onAssembly.
     */
    public BufferSizes<T> hide() {
        return ErrorPlugins.onAssembly(new ObservableHide<T>(this));
    }

    /**
     * Implemented by concrete subclasses.
     * @param observer receives the upstream subscription
     */
    public abstract void subscribeActual(Consumer<? super Subscription> observer);
    
}
