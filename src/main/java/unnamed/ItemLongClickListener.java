/*
 * Forwards a long click on the item at a fixed position to the app-wide item click handler, along
 * with the adapter's items; with no handler it returns false, so the click is not consumed.
 */
package unnamed;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final ItemAdapter adapter;
    public final int position;

    public ItemLongClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (AppConfig.getInstance().getItemClickHandler() != null) {
            return AppConfig.getInstance().getItemClickHandler().onItemLongClick(ItemAdapter.getItems(adapter), v, this.position);
        }
        return false;
    }

}
