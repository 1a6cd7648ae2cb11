package unnamed;

/**
 * A functional interface (callback) that computes a value based on multiple input values.
 *
 * @param <T1> the first value type
 * @param <T2> the second value type
 */
public interface TwoArgPredicate<T1, T2> {

    /**
     * Compute a result, or throw an exception if unable to do so.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @return true or false status
     * @throws Exception on error
     */
    boolean test(T1 t1, T2 t2) throws Exception;
    
}
