package unnamed;

/**
 * Builds a transition target for one data source. isFirstResource marks the first result.
 */
public interface RequestFactory2<R> {
    TransitionTarget<R> build(DataSource dataSource, boolean isFirstResource);
}
