/*
 * Declares no methods; it serves as a generic marker type parameterized by T.
 */
package unnamed;

public interface TypeMarker3<T> {}
