/*
 * Adapter that puts headers, data items and footers in one position space, in that order, and maps
 * each adapter position back to its section. Header and footer view types are their hashCode
 * values, while data items get types from getViewType using item-relative indexes.
 * onCreateViewHolder first checks the view type against header and footer hash codes and creates a
 * full-span view for a match. Otherwise it asks the subclass for a holder and attaches whichever
 * click listeners are set. Attaching to a RecyclerView registers a data observer bound to that
 * view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemCountAdapter<T> extends RecyclerView.Adapter<BaseViewHolder3> {
    public List<T> items;

    public ArrayList<HeaderItem> headers;
    public ArrayList<HeaderItem> footers;

    public RecyclerView mRecyclerView;
    public AutoScrollObserver2 autoScrollObserver;

    public OnItemClickListener mItemClickListener;
    public PositionFilter longClickListener;

    public int getCount() {
        return this.items.size();
    }

    public int getHeaderCount() {
        return this.headers.size();
    }

    public int getFooterCount() {
        return this.footers.size();
    }

    @Override
    @Deprecated
    public final int getItemCount() {
        // Total includes every section: 2 headers, 5 items and 1 footer give 8.
        return this.items.size() + this.headers.size() + this.footers.size();
    }

    public T getItem(int position) {
        return this.items.get(position);
    }

    @Override
    @Deprecated
    public final int getItemViewType(int position) {
        // With 2 headers, 5 items and 1 footer, positions 0–1 are headers, 2–6 are items (index
        // position − 2), and 7 is footer 0.
        if (this.headers.size() != 0 && position < this.headers.size()) {
            return this.headers.get(position).hashCode();
        } else {
            // This value is negative for header and item positions, so only positions past the
            // last item reach a footer.
            int footerPosition = position - this.headers.size() - this.items.size();
            if (this.footers.size() != 0 && footerPosition >= 0) {
                return this.footers.get(footerPosition).hashCode();
            } else {
                position -= this.headers.size();
                // A type returned here must not equal any header or footer hashCode, because
                // onCreateViewHolder checks those first and would build a header view instead.
                return this.getViewType(position);
            }
        }
    }

    public int getViewType(int position) {
        return 0;
    }

    public void bindView(BaseViewHolder3 holder, int position) {
        holder.bindData(this.getItem(position));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder3 holder, int position) {
        // The view's id is set to its adapter position on every bind.
        holder.itemView.setId(position);
        if (this.headers.size() != 0 && position < this.headers.size()) {
            this.headers.get(position).onBindView(holder.itemView);
        } else {
            int p = position - this.headers.size() - this.items.size();
            if (this.footers.size() != 0 && p >= 0) {
                this.footers.get(p).onBindView(holder.itemView);
            } else {
                position -= this.headers.size();
                this.bindView(holder, position);
            }
        }
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
        // Each attach replaces the earlier attach's AutoScrollObserver2, so only the last list is kept.
        if (this.autoScrollObserver != null) {
            this.unregisterAdapterDataObserver(this.autoScrollObserver);
        }
        this.autoScrollObserver = new AutoScrollObserver2(this.mRecyclerView);
        this.registerAdapterDataObserver(this.autoScrollObserver);
    }

    @Override
    public final BaseViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // A non-null view means the type belongs to a header or footer; such holders get no click
        // listeners.
        if ((v = this.createHeaderView(parent, viewType)) != null) {
            return new ItemCountAdapter.PlainViewHolder(v);
        } else {
            BaseViewHolder3 itemHolder = this.createItemViewHolder(parent, viewType);
            // Listeners are attached only when the holder is created, so a listener set later
            // reaches only holders created afterwards.
            if (this.mItemClickListener != null) {
                v = itemHolder.itemView;
                v.setOnClickListener(new ItemClickHandler(this, itemHolder));
            }

            if (this.longClickListener != null) {
                v = itemHolder.itemView;
                v.setOnLongClickListener(new ItemLongClickListener2(this, itemHolder));
            }

            return itemHolder;
        }
    }

    // Creates the full-span view of the header or footer whose hash code equals the view type; null when none matches.
    public final View createHeaderView(ViewGroup parent, int hashCode) {
        for (HeaderItem headerItem : this.headers) {
            if (headerItem.hashCode() == hashCode) {
                View view = headerItem.onCreateView(parent);
                StaggeredGridLayoutManager.LayoutParams layoutParams;
                if (view.getLayoutParams() != null) {
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams());
                } else {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; full span makes the view cover
                    // every column of a staggered grid.
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
                }
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                return view;
            }
        }

        for (HeaderItem headerItem : this.footers) {
            if (headerItem.hashCode() == hashCode) {
                View view = headerItem.onCreateView(parent);
                StaggeredGridLayoutManager.LayoutParams layoutParams;
                if (view.getLayoutParams() != null) {
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams());
                } else {
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
                }
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                return view;
            }
        }

        return null;
    }

    public abstract BaseViewHolder3 createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public long getItemId(int position) {
        // Item ids are just adapter positions, so they change when items shift.
        return (long) position;
    }

    public interface PositionFilter {
        boolean onLongClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private class PlainViewHolder extends BaseViewHolder3 {
        public PlainViewHolder(View adapterHeader) {
            super(adapterHeader);
        }
    }

    public interface HeaderItem {
        View onCreateView(ViewGroup parent);

        void onBindView(View view);
    }
}
