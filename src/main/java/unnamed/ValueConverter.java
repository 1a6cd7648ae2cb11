/*
 * Joins PropertyAccessor and ResultHandle under one type and adds no methods of its own.
 */
package unnamed;

public interface ValueConverter<T, V> extends PropertyAccessor<T, V>, ResultHandle<V> {
}
