/*
 * Hosts the ranking tabs: a ViewPager of RankFragment pages linked to a MagicIndicator tab strip.
 * initData builds the pages and titles as parallel lists, adding a type 4 page and title in the
 * middle when AppState reports isFemale, so there are two or three pages. An EventBus handler
 * moves the pager to the page for an event's type and re-posts the event as a TabSelectEvent.
 */
package unnamed;

import com.obnotro.pure.R;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RankingFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    public HashMap cache;
    public RankFragment userFragment;
    public List<String> titles;
    public MagicIndicator magicIndicator;
    public RankFragment anchorFragment;
    public FragmentListPagerAdapter<RankFragment> mAdapter;
    public List<RankFragment> mFragments;
    public ViewPager mViewPager;

    public static final List getTitles(RankingFragment fr) {
        return fr.titles;
    }

    public static final ViewPager getViewPager(RankingFragment fr) {
        return fr.mViewPager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int pos;
        // Arguments without "pos" default to page 2, while no arguments at all, as from
        // Companion.newInstance, default to page 0.
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            pos = arguments.getInt("pos", 2);
        } else {
            pos = 0;
        }

        this.mViewPager = (ViewPager) this.findViewById(2131297618);
        this.magicIndicator = (MagicIndicator) this.findViewById(2131296834);
        this.mFragments = new ArrayList<>();
        // Type 2 is added first and type 1 last, so the anchor page is always index 0 and the user
        // page is index 1 or 2.
        this.anchorFragment = RankFragment.Companion.newInstance(2);
        this.userFragment = RankFragment.Companion.newInstance(1);
        this.mFragments.add(this.anchorFragment);
        if (AppState.INSTANCE.isFemale()) {
            this.mFragments.add(RankFragment.Companion.newInstance(4));
        }
        this.mFragments.add(this.userFragment);

        // Titles must follow the same order as mFragments, since each index names the page at that
        // position.
        this.titles = new ArrayList<>();
        // R.string.ranking_fragment_0
        this.titles.add(this.getString(2131821234));
        if (AppState.INSTANCE.isFemale()) {
            // R.string.wealth
            this.titles.add(this.getString(2131821483));
        }
        // R.string.ranking_fragment_1
        this.titles.add(this.getString(2131821235));

        FragmentManager childFragmentManager = this.getChildFragmentManager();
        this.mAdapter = new FragmentListPagerAdapter<>(childFragmentManager, this.mFragments);
        ViewPager viewPager = this.mViewPager;
        if (viewPager != null) {
            viewPager.setAdapter(this.mAdapter);
        }

        Context context = this.getContext();
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new TabAdapter(this));
        commonNavigator.setAdjustMode(true);
        MagicIndicator indicator = this.magicIndicator;
        if (indicator != null) {
            indicator.setNavigator(commonNavigator);
        }

        // bind runs before setCurrentItem so the indicator hears about the starting page through
        // the listener bind installs on the pager.
        ViewPagerHelper.bind(this.magicIndicator, this.mViewPager);
        ViewPager pager = this.mViewPager;
        if (pager != null) {
            pager.setCurrentItem(pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(TypedPosition event) {
        ViewPager viewPager = this.mViewPager;
        // Maps event type to page index: 2 goes to 0, 4 goes to 1, and any other type goes to the
        // last page, which is 2 with the extra page and 1 without it.
        switch (event.type) {
        case 2:
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
            }
            break;
        case 4:
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }
            break;
        default:
            if (viewPager != null) {
                viewPager.setCurrentItem(AppState.INSTANCE.isFemale() ? 2 : 1);
            }
        }

        // Posted even when there is no pager, carrying the original type and pos.
        EventBus.getDefault().post(new TabSelectEvent(event.type, event.pos));
    }

    @Override
    public void onResume() {
        super.onResume();
        PageState.setCurrentPage(0);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return 2131493028;
    }

    @Override
    public void clearViews() {
        if (this.cache != null) {
            this.cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so cache entries are emptied together with the view.
        this.clearViews();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Creates the fragment with no arguments, so initData starts on page 0.
         */
        public final Fragment newInstance() {
            return new RankingFragment();
        }
    }
}
