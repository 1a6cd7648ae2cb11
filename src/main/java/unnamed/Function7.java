package unnamed;

/**
 * A function that takes 7 arguments.
 *
 * @param <P1> value for argument 1
 * @param <P2> value for argument 2
 * @param <P3> value for argument 3
 * @param <P4> value for argument 4
 * @param <P5> value for argument 5
 * @param <P6> value for argument 6
 * @param <P7> value for argument 7
 * @param <R>  type of result
 */
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {
}
