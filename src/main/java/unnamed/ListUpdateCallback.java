/*
 * Callbacks that receive lists of string items that were added or removed.
 */
package unnamed;

import java.util.List;

public interface ListUpdateCallback {
	void onItemsAdded(List<String> param1);

	void onItemsRemoved(List<String> param1);
}
