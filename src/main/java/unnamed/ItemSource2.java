package unnamed;

import androidx.annotation.IntRange;

/**
 * Source data for items.
 */
public interface ItemSource2 {

    /**
     * how many items for the items collection.
     *
     * @return total item count
     */
    int getCount();

    /**
     * get the title description of the item.
     *
     * @param position target index
     * @return title
     */
    String getTitle(int position);

    /**
     * the number of spans the item occupies, at least 1.
     *
     * @param position target index
     * @return SpanCount
     */
    @IntRange(from = 1)
    int getSpanCount(int position);
}
