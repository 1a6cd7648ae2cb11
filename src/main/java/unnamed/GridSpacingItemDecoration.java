/*
 * RecyclerView decoration that spaces grid items, using the adapter position modulo spanCount as
 * the column. With includeEdge, the outer edges also get spacing, the first row gets a top gap and
 * every row gets a bottom gap. Otherwise only the gaps between columns are split, mirrored for
 * right-to-left locales, and every row after the first gets topOffset above it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    public int topOffset;

    public GridSpacingItemDecoration(int spanCount, int spacing, int topOffset, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topOffset = topOffset;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // item position
        int position = parent.getChildAdapterPosition(view);
        // item column
        int column = position % spanCount;

        if (includeEdge) {
            // Example with spacing 30 and spanCount 3: columns 0, 1, 2 get left 30, 20, 10 and
            // right 10, 20, 30, so the edges and each inner gap are all 30; integer division can
            // drop a pixel when spacing does not divide evenly.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount)
                outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            if(LocaleUtils.isRtl()){
                outRect.right = column * spacing / spanCount;
                outRect.left = spacing - (column + 1) * spacing / spanCount;
            }else{
                // With spacing 30 and spanCount 3, left is 0, 10, 20 and right is 20, 10, 0, so
                // the outer edges stay flush and each inner gap adds up to 30.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }
            if (position >= spanCount)
                outRect.top = topOffset;
        }
    }
}
