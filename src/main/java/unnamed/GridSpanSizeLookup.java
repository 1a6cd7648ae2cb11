/*
 * Span-size lookup for a GridLayoutManager that leaves each decision to a SpanSizeCallback. It
 * passes the callback the layout manager and a second SpanSizeLookup along with the adapter
 * position, so the callback can defer to that lookup.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final GridSpanHelper.SpanSizeCallback val$callback;
   public final GridLayoutManager layoutManager;
   public final GridLayoutManager.SpanSizeLookup delegate;

   public GridSpanSizeLookup(GridSpanHelper.SpanSizeCallback callback, GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup delegate) {
      this.val$callback = callback;
      this.layoutManager = layoutManager;
      this.delegate = delegate;
   }

   @Override
   public int getSpanSize(int position) {
      return this.val$callback.getSpanSize(this.layoutManager, this.delegate, position);
   }
}
