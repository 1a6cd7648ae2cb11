/*
 * Exposes a list of items, indexed lookup, listener registration and a mutable form.
 */
package unnamed;

import java.util.List;

public interface ItemSource extends Listenable {
    List<?> getItems();

    Object getItem(int i);

    void addListener(ItemListener listener);

    ItemSource toMutable();
}
