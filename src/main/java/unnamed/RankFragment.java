/*
 * Ranking screen that builds a pager of RankingChildFragment pages for one rank type, read from
 * the fragment_rank_pos argument with a default of 2. initData finds the views, builds the pages
 * and their tab titles, binds a MagicIndicator navigator to the ViewPager and opens page 1. After
 * that, event-bus messages drive it. A RewardHolder stores the reward that showReward later shows
 * in a stats dialog. A TabSelectEvent of the same type stores its position in mNow and launches
 * RefreshRankAction in the lifecycle scope. The static access$ methods let helper classes reach
 * mNow, mViewPager and showReward.
 */
package unnamed;

import com.obnotro.pure.R;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import com.obnotro.pure.R;

import com.obnotro.pure.model.response.RankResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RankFragment
        extends BaseFragment {
    public List<RankingChildFragment> mFragments;
    public FragmentListPagerAdapter<RankingChildFragment> mAdapter;
    public List<String> mTitleDataList;
    /**
     * Rank type taken from the arguments. It decides the pages, the titles, the contributor icon
     * and whether the indicator is shown.
     */
    public int mType;
    public ViewPager mViewPager;
    public MagicIndicator mIndicator;
    public ImageView mContributorRt;
    public NavigatorAdapter mNavigatorAdapter;
    /**
     * Null until a RewardHolder event arrives, and showReward does nothing while it is null.
     */
    public RankResponse.Reward mReward;
    /**
     * Position from the last matching TabSelectEvent, readable through access$getMNow$p.
     */
    public int mNow;
    public HashMap _$_findViewCache;

    public static final int access$getMNow$p(RankFragment $this) {
        return $this.mNow;
    }

    public static final ViewPager access$getMViewPager$p(RankFragment $this) {
        return $this.mViewPager;
    }

    public static final void access$showReward(RankFragment $this) {
        $this.showReward();
    }

    public static final Companion Companion = new Companion(null);

    public final void showReward() {
        if (mReward != null) {
            DialogHelper.showStatsDialog(getActivity(), mReward.first, mReward.second,
                    mReward.third, mReward.update_time, mType);
        }
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Stores pos under fragment_rank_pos, the key that initData reads back into mType.
         */
        public final RankFragment newInstance(int pos) {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_rank_pos", pos);
            RankFragment fragment = new RankFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        mViewPager = (ViewPager)findViewById(R.id.mViewPager);
        mIndicator = (MagicIndicator)findViewById(R.id.mIndicator);
        mContributorRt = (ImageView)findViewById(R.id.mContributorRt);
        // A missing Bundle or a missing key both fall back to type 2.
        mType = arguments != null ? arguments.getInt(
                "fragment_rank_pos", 2) : 2;
        // && binds tighter than ||, so the icon shows for type 1 always and for type 2 only when
        // AppState reports female. Every other type hides it.
        if (mType == 1 || mType == 2 && AppState.INSTANCE.isFemale()) {
            if (mContributorRt != null) {
                mContributorRt.setVisibility(View.VISIBLE);
            }
        } else {
            if (mContributorRt != null) {
                mContributorRt.setVisibility(View.GONE);
            }
        }
        if (mContributorRt != null) {
            ViewUtilsKt.setSafeOnClickListener(mContributorRt, new ContributorClickAction(this));
        }
        mFragments = new ArrayList<>();
        // Type 4 gets only the daily list; type 3 gets day and week; every other type gets hour, day and week.
        if (mType == 4) {
            mFragments.add(RankingChildFragment.Companion.newInstance(mType, "d", 1));
        } else {
            if (mType != 3) {
                mFragments.add(RankingChildFragment.Companion.newInstance(mType, "h", 1));
            }
            mFragments.add(RankingChildFragment.Companion.newInstance(mType, "d", 1));
            mFragments.add(RankingChildFragment.Companion.newInstance(mType, "w", 1));
        }
        mTitleDataList = new ArrayList<>();
        // Type 3 drops the hour title, matching its missing hour page.
        if (mType != 3) {
            String H = getString(R.string.ranking_hour);
            Intrinsics.checkNotNullExpressionValue(H, "getString(R.string.ranking_hour)");
            mTitleDataList.add(H);
        }
        String D = getString(R.string.ranking_daily);
        Intrinsics.checkNotNullExpressionValue(D, "getString(R.string.ranking_daily)");
        mTitleDataList.add(D);
        String W = getString(R.string.ranking_weekly);
        Intrinsics.checkNotNullExpressionValue(W, "getString(R.string.ranking_weekly)");
        mTitleDataList.add(W);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Pages and titles are matched by index, so both lists must keep the same order.
        mAdapter = new FragmentListPagerAdapter<>(childFragmentManager,
                mFragments);
        ViewPager viewPager = mViewPager;
        if (viewPager != null) {
            FragmentListPagerAdapter<RankingChildFragment> fragmentListPagerAdapter = mAdapter;
            if (fragmentListPagerAdapter != null) {
                viewPager.setAdapter(fragmentListPagerAdapter);
            } else {
                // mAdapter was assigned just above, so this throwing branch is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        // Type 4 has a single page, so its tab indicator is hidden.
        if (mType == 4) {
            if (mIndicator != null) {
                mIndicator.setVisibility(View.GONE);
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        Context context = getContext();
        mNavigatorAdapter = new NavigatorAdapter(context, mTitleDataList, 22, 18, 1);
        NavigatorAdapter navigatorAdapter = mNavigatorAdapter;
        if (navigatorAdapter != null) {
            navigatorAdapter.setListener(new NavigatorClickListener(this));
            NavigatorAdapter navigatorAdapter2 = mNavigatorAdapter;
            if (navigatorAdapter2 != null) {
                commonNavigator.setAdapter(navigatorAdapter2);
                commonNavigator.setAdjustMode(true);
                if (mIndicator != null) {
                    mIndicator.setNavigator(commonNavigator);
                }
                // Keeps the indicator's selected tab in step with pager scrolling.
                ViewPagerHelper.bind(mIndicator, mViewPager);
                ViewPager viewPager2 = mViewPager;
                if (viewPager2 != null) {
                    // Page 1 is the daily list when three pages exist and the weekly list for type
                    // 3. For type 4, ViewPager clamps it to the only page.
                    viewPager2.setCurrentItem(1);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mNavigatorAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mNavigatorAdapter");
        throw null;
    }

    public final void refreshRank(int pos) {
        mNow = pos;
        // mNow is set before the coroutine starts, so anything reading access$getMNow$p during the
        // refresh sees the new position.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new RefreshRankAction(this, null));
    }

    @Subscribe
    public final void onEvent(RewardHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        mReward = event.reward;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(TabSelectEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events for other rank types are ignored, so only a fragment whose mType matches
        // refreshes.
        if (event.type == mType) {
            refreshRank(event.pos);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_newrank;
    }

    @Override
    public void clearViews() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties _$_findViewCache after the superclass has handled the view's destruction.
        clearViews();
    }
}
