/*
 * Pages a fixed list of GridViews in a ViewPager and uses each GridView itself as the page object.
 * Adding, removing and matching a page therefore all work on the same view instance.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class GridPagerAdapter extends PagerAdapter {

    public List<GridView> gridViews;

    public GridPagerAdapter(Context context, List<GridView> gridViews) {
        super();
        this.gridViews = gridViews;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return gridViews.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // A view can have only one parent, so a grid still attached elsewhere is detached first;
        // otherwise addView would throw IllegalStateException.
        if (gridViews.get(position).getParent() != null) {
            ((ViewGroup) gridViews.get(position).getParent()).removeView(gridViews.get(position));
        }
        ((ViewPager) container).addView(gridViews.get(position));
        return gridViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
