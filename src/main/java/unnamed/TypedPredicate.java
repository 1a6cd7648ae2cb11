package unnamed;

import io.reactivex.FlowableSubscriber;

/**
 * Predicate over one typed value; also receives responses as a FlowableSubscriber.
 */
public interface TypedPredicate<T> extends FlowableSubscriber<T> 
{
    boolean matches(final T data);
}
