/*
 * Click listener tied to one adapter position that forwards the item's id to that item's click
 * handler.
 */
package unnamed;

import android.view.View;

public class ItemClickListener2 implements View.OnClickListener {
    public final MediaItemAdapter adapter;
    public final int position;

    public ItemClickListener2(MediaItemAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed at construction, and the item is looked up at click time.
        adapter.getItem(position).getClickHandler().onItemClick(adapter.getItem(position).getId());
    }
}
