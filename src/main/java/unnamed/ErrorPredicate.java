package unnamed;

/**
 * Predicate over errors.
 */
public interface ErrorPredicate extends BaseFunction {
    boolean test(Throwable th);
}
