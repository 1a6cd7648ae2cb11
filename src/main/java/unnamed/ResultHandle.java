package unnamed;

/**
 * Adds no members of its own, only the nested Builder type.
 */
public interface ResultHandle<V> extends PropertyDescriptor<V> {

  interface Builder<V> extends PropertyDescriptor.Marker<V>, SuspendableFlow<Unit> {}
}
