/*
 * Combines Kotlin property reflection types; Builder is an accessor that is also a Unit-returning
 * function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;

public interface ResultHandle<V> extends KProperty<V> {

  interface Builder<V> extends KProperty.Accessor<V>, KFunction<Unit> {}
}
