/*
 * Joins a property reader and result handle for V, plus a nested Setter type.
 */
package unnamed;

public interface PropertyAccessor2<V> extends PropertyReader<V>, ResultHandle<V> {

    Setter<V> getSetter();

    interface Setter<V> extends ResultHandle.Builder<V>, PropertySetter<V, SetterResult> {
    }

}
