package unnamed;

/**
 * A function that takes no argument.
 *
 * @param <R> type of result
 */
public interface Function0<R> extends Function<R>, kotlin.jvm.functions.Function0<R> {
    /**
     * Invokes the function.
     *
     * @return the result value
     */
    R invoke();
}
