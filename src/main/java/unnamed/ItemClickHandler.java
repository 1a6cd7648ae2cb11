/*
 * Converts the holder's adapter position to a data index by subtracting the header count. With two
 * headers, position 5 reports item 3.
 */
package unnamed;

import android.view.View;

/**
 * Tells the adapter's item click listener which data item was clicked (the adapter position less
 * the headers).
 */
public class ItemClickHandler implements View.OnClickListener {

    public final ItemCountAdapter adapter;
    public final BaseViewHolder3 viewHolder;

    public ItemClickHandler(ItemCountAdapter adapter, BaseViewHolder3 viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // mItemClickListener is read when the click happens, not when the handler is created.
        adapter.mItemClickListener.onItemClick(viewHolder.getAdapterPosition() - adapter.headers.size());
    }
}
