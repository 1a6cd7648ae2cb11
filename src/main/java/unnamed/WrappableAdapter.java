package unnamed;

public abstract class WrappableAdapter<T> extends ApiCall<T> implements FlowableSubscriber<T> {
    public final WrappableAdapter<T> wrapIfNeeded() {
        // Avoids double wrapping: an instance already wrapped is returned as is.
        if (this instanceof WrappedAdapter) {
            return this;
        }
        return new WrappedAdapter<>(this);
    }
}
