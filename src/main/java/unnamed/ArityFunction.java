package unnamed;

/**
 * A function that reports how many arguments it accepts.
 */
public interface ArityFunction<R> extends Function<R>, kotlin.jvm.internal.FunctionBase<R> {
    /**
     * Returns the number of arguments this function accepts.
     */
    int getArity();
}
