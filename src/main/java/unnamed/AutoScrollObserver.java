/*
 * Watches a RecyclerView's adapter for insertions and, in one case, jumps the list back to
 * position 0. Adapters that are not a RecyclerItemAdapter are ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class AutoScrollObserver extends RecyclerView.AdapterDataObserver {
    public RecyclerView recyclerView;

    public AutoScrollObserver(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }

    // Scrolls back to the top when all current items were just inserted
    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (this.recyclerView.getAdapter() instanceof RecyclerItemAdapter) {
            RecyclerItemAdapter baseItemAdapter = (RecyclerItemAdapter) this.recyclerView.getAdapter();
            // Both conditions must hold. For example, inserting 20 items into an adapter that now
            // counts 20 scrolls to the top, while inserting 10 onto 20 gives 10 != 30 and leaves
            // the scroll alone.
            if (baseItemAdapter.getExtraViewCount() > 0 && baseItemAdapter.getCount() == itemCount) {
                this.recyclerView.scrollToPosition(0);
            }
        }
    }
}
