/*
 * A callback contract, generic over an element type E, working on Objects.
 */
package unnamed;

public interface ResultCallback7<E> {
  void dispatch(Object obj);

  Object process(E e, Object obj);

  Object reset();
}
