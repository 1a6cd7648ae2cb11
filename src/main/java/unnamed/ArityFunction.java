package unnamed;

/**
 * A function that reports how many arguments it accepts.
 */
public interface ArityFunction<R> extends Function<R> {
    /**
     * Returns the number of arguments this function accepts.
     */
    int getArity();
}
