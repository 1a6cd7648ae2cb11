/*
 * Declares a two-argument function type returning R that extends the project's Function type.
 */
package unnamed;

public interface Block<P1, P2, R> extends Function<R> {
  R invoke(P1 p1, P2 p2);
}
