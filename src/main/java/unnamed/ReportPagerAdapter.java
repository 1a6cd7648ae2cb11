/*
 * The pager asks getCount for the page count and getItem for each position, and both are read
 * straight from the list given at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page each, in list order.
 */
public final class ReportPagerAdapter extends FragmentPagerAdapter {
    public final List<? extends Fragment> fragments;

    public ReportPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        // With this behavior only the page on screen reaches the resumed state; the other pages
        // stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own fragment instance; a position outside 0 to size-1 throws.
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
