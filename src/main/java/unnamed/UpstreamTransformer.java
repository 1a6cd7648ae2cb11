package unnamed;

/**
 * Turns an ApiCall of one type into an observable source of another.
 */
public interface UpstreamTransformer<Upstream, Downstream> {
    ObservableSource3<Downstream> apply(ApiCall<Upstream> apiCall);
}
