/*
 * Watches adapter changes on an EasyRecyclerView and calls update, which picks one of two view
 * methods based on whether the data count is zero. When the adapter is an ItemCountAdapter, it is
 * captured at construction, and range changes lying wholly in header or footer positions are
 * skipped. Full data changes and moves always trigger update. The captured adapter is read only
 * once, but update looks up the current adapter each time.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.widgets.easyrecyclerview.EasyRecyclerView;

public class EasyRecyclerObserver extends RecyclerView.AdapterDataObserver {
    public EasyRecyclerView recyclerView;

    public ItemCountAdapter adapter;

    public EasyRecyclerObserver(EasyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getAdapter() instanceof ItemCountAdapter) {
            adapter = (ItemCountAdapter) recyclerView.getAdapter();
        }
    }

    /**
     * True only when an ItemCountAdapter was captured and the position lies before the headers end
     * or at or after the last data item; with 2 headers and 5 items, positions 0–1 and 7 onward
     * are out of range. Without such an adapter nothing is out of range, so every change updates.
     */
    public final boolean isOutOfRange(int position) {
        ItemCountAdapter countAdapter = this.adapter;
        return countAdapter != null && (position < countAdapter.getHeaderCount() || position >= this.adapter.getHeaderCount() + this.adapter.getCount());
    }

    public void onChanged() {
        super.onChanged();
        this.update();
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        if (!this.isOutOfRange(positionStart)) {
            this.update();
        }

    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        if (!this.isOutOfRange(positionStart)) {
            this.update();
        }

    }

    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        this.update();
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        ItemCountAdapter countAdapter = this.adapter;
        // The upper bound is widened by itemCount so a removal that starts among items no longer
        // counted still triggers update; with 2 headers and 3 remaining items after removing 2 at
        // position 4, 4 < 2 + 3 + 2 = 7 passes.
        if (countAdapter == null || (positionStart >= countAdapter.getHeaderCount() && positionStart < countAdapter.getHeaderCount() + countAdapter.getCount() + itemCount)) {
            this.update();
        }

    }

    public final void update() {
        int count;
        // For an ItemCountAdapter only data items are counted, so a list holding just headers or
        // footers gives zero.
        if (this.recyclerView.getAdapter() instanceof ItemCountAdapter) {
            count = ((ItemCountAdapter) this.recyclerView.getAdapter()).getCount();
        } else {
            count = this.recyclerView.getAdapter().getItemCount();
        }

        if (count == 0) {
            this.recyclerView.lIllIIlIllIllll();
        } else {
            this.recyclerView.IllIlllIllIlllI();
        }

    }
}
