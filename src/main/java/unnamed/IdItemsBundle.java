/*
 * Immutable record of an id, a time in milliseconds and a list of items.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class IdItemsBundle {

  public final String id;
  public final long timeMillis;
  public final List<IdItem> items;

  public IdItemsBundle(String id, long timeMillis, List<IdItem> items) {
    this.id = id;
    this.timeMillis = timeMillis;
    // The wrapper is a read-only view, so later changes to the caller's list still show through. A
    // null list throws NullPointerException.
    this.items = Collections.unmodifiableList(items);
  }
}
