/*
 * Pager adapter over a caller-supplied fragment list, where a position is a list index and the
 * count is the list size. The 1 passed up is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
 * shown page is resumed.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** @noinspection rawtypes, unchecked*/
public class FragmentListPagerAdapter<T extends BaseFragment> extends FragmentStatePagerAdapter {
    public List<T> fragments;
    public FragmentListPagerAdapter(FragmentManager fragmentManager, List<T> list) {
        super(fragmentManager, 1);
        fragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
