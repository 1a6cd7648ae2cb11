/*
 * Subtype of ValueSource that adds no members of its own.
 */
package unnamed;

public interface ResultSource<T> extends ValueSource<T> {
}
