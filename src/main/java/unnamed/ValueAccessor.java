package unnamed;

/**
 * Reads and writes a property value on a given receiver.
 */
public interface ValueAccessor<T, V> extends AccessorBase<T, V> {
   V getValue(T receiver, PropertyDescriptor<?> property);

   void setValue(T receiver, PropertyDescriptor<?> property, V value);
}
