/*
 * Forwards a long click on a list row to the adapter's long-click listener with a position that
 * skips header rows.
 */
package unnamed;

import android.view.View;

public class ItemLongClickListener2 implements View.OnLongClickListener {

  public final BaseViewHolder3 viewHolder;
  public final ItemCountAdapter adapter;

  public ItemLongClickListener2(ItemCountAdapter adapter, BaseViewHolder3 viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public boolean onLongClick(View v) {
    // For example, position 3 with 2 headers gives index 1; a header row yields a negative index.
    return adapter.longClickListener.onLongClick(viewHolder.getAdapterPosition() - adapter.headers.size());
  }
}
