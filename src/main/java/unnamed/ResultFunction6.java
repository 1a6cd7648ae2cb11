/*
 * Declares a Function of result type R that adds no members; P1 to P5 appear only as type
 * parameters.
 */
package unnamed;

public interface ResultFunction6<P1, P2, P3, P4, P5, R> extends Function<R> {
}
