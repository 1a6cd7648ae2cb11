/*
 * Moves the rank fragment's view pager to the page whose index equals the position of the clicked
 * navigator item.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class NavigatorClickListener implements NavigatorAdapter.OnItemClickListener {
    public final RankFragment rankFragment;

    @Override
    public final void onItemClick(View view, int i) {
        ViewPager pager = RankFragment.access$getMViewPager$p(this.rankFragment);
        // If the fragment has no pager, the click does nothing.
        if (pager != null) {
            pager.setCurrentItem(i);
        }
    }

    public NavigatorClickListener(RankFragment rankFragment) {
        this.rankFragment = rankFragment;
    }
}
