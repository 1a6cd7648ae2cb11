/*
 * Generic interface with no members of its own that joins three parent interfaces into one type.
 */
package unnamed;

public interface Repository<T> extends MarkerInterface2, Annotated, Marker7 {
}
