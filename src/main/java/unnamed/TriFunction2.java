/*
 * Function of three typed arguments that returns R, extending Function<R>.
 */
package unnamed;

public interface TriFunction2<P1, P2, P3, R> extends Function<R> {

    public R apply(P1 p1, P2 p2, P3 p3);

}
