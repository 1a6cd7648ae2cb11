/*
 * Adapter observer that switches an EasyRecyclerView between its empty view and its list whenever
 * the adapter's data changes. Range events that start in a header or footer slot are ignored,
 * while full changes and moves always re-check. update reads the view's current adapter each time,
 * but the header/footer test uses the adapter cached at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.widgets.easyrecyclerview.EasyRecyclerView;

public class EmptyViewDataObserver extends RecyclerView.AdapterDataObserver {
    public EasyRecyclerView recyclerView;
    /**
     * Set only if the view already had an ItemCountAdapter when this observer was built; otherwise
     * it stays null.
     */
    public ItemCountAdapter adapter;

    public EmptyViewDataObserver(EasyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getAdapter() instanceof ItemCountAdapter) {
            adapter = (ItemCountAdapter) recyclerView.getAdapter();
        }
    }

    /**
     * With no cached adapter this returns false, so every range event updates. Example: with 1
     * header and 3 items, position 0 and positions 4 and up are header/footer, while position 2
     * triggers an update.
     */
    public final boolean isHeaderOrFooterPosition(int position) {
        // if the position is in the range of header or footer, then don't
        // change the empty view
        return adapter != null && (position < adapter.getHeaderCount() || position >= (adapter.getHeaderCount() + adapter.getCount()));
    }

    @Override
    public void onChanged() {
        super.onChanged();
        update();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        if (!isHeaderOrFooterPosition(positionStart)) {
            update();
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        if (!isHeaderOrFooterPosition(positionStart)) {
            update();
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        update();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        if (!isHeaderOrFooterPosition(positionStart)) {
            update();
        }
    }

    /**
     * For an ItemCountAdapter the count excludes headers and footers, so a list with only a
     * header still shows the empty view.
     */
    public final void update() {
        int count;
        if (recyclerView.getAdapter() instanceof ItemCountAdapter) {
            ItemCountAdapter adapter = (ItemCountAdapter) recyclerView.getAdapter();
            count = adapter.getCount();
        } else {
            count = recyclerView.getAdapter().getItemCount();
        }
        if (count == 0) {
            recyclerView.showEmpty();
        } else {
            recyclerView.showRecycler();
        }
    }
}
