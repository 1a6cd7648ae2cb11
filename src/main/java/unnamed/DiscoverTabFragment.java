/*
 * Builds a two-page tab screen: a ViewPager holding an ActivityHost page and a FollowPresenter
 * page, with a MagicIndicator tab strip above it. initData looks up both views and then calls
 * init. init fills the pager through a child-fragment adapter, builds the tab titles from string
 * resources and binds the indicator to the pager. onResume reports tab state 1 to PageTracker on
 * every resume, and onDestroyView empties the cachedViews map. New instances come from
 * Factory.newInstance through the static Companion.
 */
package unnamed;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class DiscoverTabFragment extends BaseFragment {

    public static final Factory Companion = new Factory(null);
    public HashMap cachedViews;
    public MagicIndicator magicIndicator;
    public ViewPager mViewPager;

    /**
     * Returns null until initData has assigned the field.
     */
    public static final ViewPager getViewPager (DiscoverTabFragment fragment) {
        return fragment.mViewPager;
    }

    /**
     * Needs mViewPager and magicIndicator already set by initData; each null check skips only its
     * own step, so a missing view leaves the rest of the setup running.
     */
    public final void init() {
        List fragments = new ArrayList();
        fragments.add(ActivityHost.Companion.newInstance());
        fragments.add(FollowPresenter.Factory.newInstance$default(FollowPresenter.Companion, false, 1, null));
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Uses the child fragment manager, so the two pages are nested inside this fragment rather
        // than the activity.
        ReportPagerAdapter adapter = new ReportPagerAdapter(childFragmentManager, fragments);
        ViewPager viewPager = this.mViewPager;
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }

        // Title order must match the fragment list: index 0 is the discover tab and index 1 the
        // followed tab, as the string names in the null checks show.
        String[] titles = new String[2];
        String title = this.getString(2131820640);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.bottom_tab_discover)");
        titles[0] = title;
        title = this.getString(2131820851);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.followed)");
        titles[1] = title;
        ArrayList titleList = ListUtils.asArrayList(titles);
        Context context = this.getContext();
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new TitleAdapter(this, titleList));
        navigator.setAdjustMode(false);
        MagicIndicator indicator = this.magicIndicator;
        if (indicator != null) {
            indicator.setNavigator(navigator);
        }

        // Runs after setNavigator, so the indicator is bound once it already has its titles.
        ViewPagerHelper.bind(this.magicIndicator, this.mViewPager);
        ViewPager pager = this.mViewPager;
        if (pager != null) {
            pager.addOnPageChangeListener(new TabPageChangeListener());
        }

    }

    @Override
    public void clearViews() {
        // Nothing in this class assigns cachedViews, so the null check covers the case where it
        // was never created.
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    @Override
    public int getLayoutResId() {
        return 2131493016;
    }

    @Override
    public void initData(Bundle bundle) {
        // Both lookups must come before init, which reads these two fields.
        this.mViewPager = (ViewPager)this.findViewById(2131297592);
        this.magicIndicator = (MagicIndicator)this.findViewById(2131297593);
        this.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.setTabState(1);
    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Arguments are an empty Bundle; the fragment reads nothing from them.
         */
        public final DiscoverTabFragment newInstance() {
            Bundle bundle = new Bundle();
            DiscoverTabFragment fragment = new DiscoverTabFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
