package unnamed;

/**
 * Provides a value of type T.
 */
public interface ValueHolder<T> {

  /**
   * Returns the value; the interface puts no rule on null.
   */
  T getValue();
}
