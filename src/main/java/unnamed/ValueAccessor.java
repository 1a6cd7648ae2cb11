/*
 * Extends Kotlin's ReadOnlyProperty with setValue, giving a read-write delegate shape.
 */
package unnamed;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public interface ValueAccessor<T, V> extends ReadOnlyProperty<T, V> {
   V getValue(T receiver, KProperty<?> property);

   void setValue(T receiver, KProperty<?> property, V value);
}
