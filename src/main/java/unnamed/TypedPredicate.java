package unnamed;

/**
 * Predicate over one typed value; also receives responses as a ResponseObserver.
 */
public interface TypedPredicate<T> extends ResponseObserver<T> 
{
    boolean matches(final T data);
}
