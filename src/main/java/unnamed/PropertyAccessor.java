package unnamed;

import kotlin.reflect.KProperty;

/**
 * A property of a receiver of type {@code T} whose value has type {@code V}.
 */
public interface PropertyAccessor<T, V> extends KProperty<V>, Function1<T, V> {
  interface Getter<T, V> extends KProperty.Getter<V>, Function1<T, V> {

  }

  Getter<T, V> getGetter();

  /**
   * Reads the property's value from the given receiver.
   */
  V get(T instance);
}
