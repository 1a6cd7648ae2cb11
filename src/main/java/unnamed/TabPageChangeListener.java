package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of the Discover tab's pager; the indicator follows the pager through
 * ViewPagerHelper, so nothing more is done here.
 */
public final class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
}
