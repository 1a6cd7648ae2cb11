/*
 * Lets a wrapping adapter decide span sizes in a grid. attach first forwards the attach call to
 * the inner adapter. Then, only when the layout manager is a GridLayoutManager, it installs a
 * GridSpanSizeLookup that holds the callback, the manager and the lookup it replaces. setFullSpan
 * covers staggered grids, where the span is carried on each item's layout params.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Lets a wrapping adapter (headers and footers) decide the span size of its rows in a grid, and
 * makes its rows full-span in a staggered grid.
 */
public final class GridSpanHelper {

    private GridSpanHelper() {
    }

    /** Attaches the inner adapter, and on a grid routes span size queries to the callback. */
    public static void attach(RecyclerView.Adapter innerAdapter, RecyclerView recyclerView, SpanSizeCallback callback) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The old lookup is read before the new one is set, so the callback can still fall
            // back to it for rows it does not claim.
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(callback, gridLayoutManager, gridLayoutManager.getSpanSizeLookup()));
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /** Makes the holder's row span the whole width in a staggered grid. */
    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Any other kind of layout params is left alone, so calling this outside a staggered grid
        // does nothing.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }
}
