/*
 * Both accessors throw a NullPointerException when called, because they throw null.
 */
package unnamed;

import java.util.List;

public class ListHolder<K, V> implements ImmutableMarker {
  public List<MessageLite> getList() {
    throw null;
  }

  public MessageLite getItem() {
    throw null;
  }
}
