/*
 * Wraps another RecyclerView adapter, putting header views before its items and footer views after
 * them. Positions run headers first, then wrapped items, then footers. Header and footer view
 * types are the keys of two sparse arrays, and onCreateViewHolder uses them to wrap the stored
 * views in holders. Positions for wrapped items are shifted down by the header count before
 * delegating. On attach, GridSpanHelper is given a span lookup, and header or footer holders are
 * marked full span.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderFooterAdapter2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RecyclerView.Adapter wrappedAdapter;

    /**
     * Key is the view type and value is the view; keyAt walks keys in ascending order, which fixes
     * header order.
     */
    public SparseArrayCompat<View> headerViews = new SparseArrayCompat<View>();
    public SparseArrayCompat<View> footerViews = new SparseArrayCompat<View>();

    /**
     * Footer view types start here and rise by one per footer (200000, 200001, ...). Header and
     * wrapped types must stay clear of them, or onCreateViewHolder will pick the wrong view.
     */
    private static final int FOOTER_INIT_INDEX = 200000;

    public HeaderFooterAdapter2(RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    public static SparseArrayCompat headersOf(HeaderFooterAdapter2 adapter) {
        return adapter.headerViews;
    }

    public static SparseArrayCompat footersOf(HeaderFooterAdapter2 adapter) {
        return adapter.footerViews;
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public int getFootersCount() {
        return footerViews.size();
    }

    public final int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    public final boolean isHeaderPosition(int position) {
        return position < getHeadersCount();
    }

    /**
     * With 2 headers and 5 wrapped items, positions 7 and above are footers.
     */
    public final boolean isFooterPosition(int position) {
        return position >= getHeadersCount() + getWrappedItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getWrappedItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // With 2 headers and 5 items, position 8 gives footer index 1, so its type is key
            // 200001.
            return footerViews.keyAt(position - getWrappedItemCount() - getHeadersCount());
        } else {
            // Wrapped positions are shifted by the header count, so position 2 is wrapped item 0
            // when there are 2 headers.
            return wrappedAdapter.getItemViewType(position - getHeadersCount());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        GridSpanHelper.attach(wrappedAdapter, recyclerView, new HeaderFooterSpanLookup(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // Header and footer holders show fixed views, so nothing is bound and the wrapped
            // adapter never sees these positions.
            return;
        }
        if (isFooterPosition(position)) {
            return;
        }
        wrappedAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers are checked first; any type found in neither map goes to the wrapped adapter.
        if (headerViews.get(viewType) != null) {
            return BaseViewHolder2.create(parent.getContext(), headerViews.get(viewType));
        } else if (footerViews.get(viewType) != null) {
            return BaseViewHolder2.create(parent.getContext(), footerViews.get(viewType));
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
        // Layout position decides whether the holder spans the full row.
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            GridSpanHelper.setFullSpan(holder);
        }
    }

    public void addFooterView(View view) {
        // Key is 200000 plus the current footer count, so footers keep the order in which they
        // were added.
        footerViews.put(FOOTER_INIT_INDEX + footerViews.size(), view);
    }
}
