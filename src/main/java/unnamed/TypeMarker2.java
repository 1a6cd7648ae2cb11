/*
 * Empty generic interface with no methods, carrying only its type parameter T.
 */
package unnamed;

public interface TypeMarker2<T> {}
