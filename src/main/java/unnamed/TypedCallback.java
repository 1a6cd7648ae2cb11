/*
 * Subtype of Provider<T> that declares no members of its own.
 */
package unnamed;

public interface TypedCallback<T> extends Provider<T> {
}
