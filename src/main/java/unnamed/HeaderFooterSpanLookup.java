/*
 * Answers grid span questions for a HeaderFooterAdapter2 by position; it is handed to
 * GridSpanHelper.attach as the callback.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Header and footer rows of a HeaderFooterAdapter2 take the whole grid row; the wrapped adapter's
 * rows keep the span size of the previous lookup (1 without one).
 */
public class HeaderFooterSpanLookup implements GridSpanHelper.SpanSizeCallback {
    public final HeaderFooterAdapter2 adapter;

    public HeaderFooterSpanLookup(HeaderFooterAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
        if (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) {
            // Spanning the full count gives each header or footer a row of its own. With a span
            // count of 3, this returns 3.
            return layoutManager.getSpanCount();
        }
        return oldLookup != null ? oldLookup.getSpanSize(position) : 1;
    }
}
