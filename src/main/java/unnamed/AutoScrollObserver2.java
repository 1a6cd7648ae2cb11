/*
 * Scrolls the RecyclerView back to position 0 when an insertion accounts for every item the
 * adapter now reports.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class AutoScrollObserver2 extends RecyclerView.AdapterDataObserver {
    public RecyclerView recyclerView;

    public AutoScrollObserver2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        //自动滚动到顶部
        if (recyclerView.getAdapter() instanceof ItemCountAdapter) {
            ItemCountAdapter adapter = (ItemCountAdapter) recyclerView.getAdapter();
            // Scrolls only if the batch is the whole list: inserting 20 into an empty list
            // scrolls, but appending 5 to 15 (count 20 ≠ 5) does not.
            if (adapter.getCount() > 0 && adapter.getCount() == itemCount) {
                recyclerView.scrollToPosition(0);
            }
        }
    }
}
