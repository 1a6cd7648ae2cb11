/*
 * Reports an item tap to the adapter's listener, passing both the raw adapter position and the
 * adjusted data index.
 */
package unnamed;

import android.view.View;

public class PageClickListener implements View.OnClickListener {
    public final ItemListAdapter owner;
    public final int position;

    public PageClickListener(ItemListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Shift the position past the extra leading items before reporting it.
        int position = this.position;
        if (ListSettings.hasHeaderItem()) {
            position--;
        }
        // Example: raw position 3 with a header and a leading extra item becomes index 1; with
        // neither, it stays 3.
        int toIndex = ListSettings.showExtraItem && !ListSettings.isExtraItemAtEnd() ? position - 1 : position;
        ItemListAdapter.getListener(owner).onItemClicked(this.position, toIndex);
    }
}
