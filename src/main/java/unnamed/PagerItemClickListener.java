/*
 * Adapter item click listener bound to one stored position; it forwards every click to the
 * GridViewPager's data adapter, adding that position as an extra argument after the item's own
 * position and id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.obnotro.pure.widgets.gridviewpager.GridViewPager;

public class PagerItemClickListener implements AdapterView.OnItemClickListener {
    public final GridViewPager pager;
    public final int position;

    public PagerItemClickListener(GridViewPager pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int itemPosition, long itemId) {
        GridViewPager.getDataAdapter(this.pager).onItemClick(adapterView, view, itemPosition, itemId, this.position);
    }
}
