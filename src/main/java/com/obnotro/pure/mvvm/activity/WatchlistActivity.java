/*
 * Shows a two-tab follow list: a ViewPager holds one fragment per tab through ReportPagerAdapter,
 * and a MagicIndicator with a CommonNavigator draws the matching titles. ViewPagerHelper.bind
 * keeps the indicator in step with the pager. The page to open first comes from the intent's int
 * extra "title". The static getViewPager accessor throws if it is read before initData assigns the
 * pager.
 */
package com.obnotro.pure.mvvm.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obnotro.pure.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseActivity;
import unnamed.FollowPresenter;
import unnamed.FollowersFragment;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.Intrinsics;
import unnamed.ListUtils;
import unnamed.ReportPagerAdapter;
import unnamed.StatusBarConfig;
import unnamed.WatchlistTitleAdapter;

public final class WatchlistActivity extends BaseActivity {


    public MagicIndicator magicIndicator;
    public int initialPage;
    public ViewPager mViewPager;

    /**
     * It throws UninitializedPropertyAccessException while mViewPager is still null, that is,
     * before initData has run.
     */
    public static final ViewPager getViewPager(WatchlistActivity activity) {
        ViewPager viewPager = activity.mViewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        return viewPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void initData(Bundle bundle) {
        StatusBarConfig.with(this)
                .transparentStatusBar(true)
                .fullScreen(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        setTitle(R.string.watchlist);
        setupToolbar();

        View pagerIndicator = this.findViewById(R.id.pager_indicator);
        Intrinsics.checkNotNullExpressionValue(pagerIndicator, "findViewById(R.id.pager_indicator)");
        magicIndicator = (MagicIndicator) pagerIndicator;
        pagerIndicator = this.findViewById(R.id.viewpager);
        Intrinsics.checkNotNullExpressionValue(pagerIndicator, "findViewById(R.id.viewpager)");
        mViewPager = (ViewPager) pagerIndicator;

        // Titles and fragments line up by position: index 0 pairs title_follow with
        // FollowPresenter.newInstance(false), and index 1 pairs title_follower with
        // FollowersFragment.
        String[] titles = new String[2];
        titles[0] = this.getString(R.string.title_follow);
        Intrinsics.checkNotNullExpressionValue(titles[0], "getString(R.string.title_follow)");
        titles[1] = this.getString(R.string.title_follower);
        Intrinsics.checkNotNullExpressionValue(titles[1], "getString(R.string.title_follower)");
        List titleList = ListUtils.asList(titles);
        Fragment[] fragments = new Fragment[2];
        fragments[0] = FollowPresenter.Companion.newInstance(false);
        fragments[1] = FollowersFragment.Companion.newInstance();
        List fragmentList = ListUtils.asList(fragments);
        ViewPager viewPager = this.mViewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // The pages are backed by the activity's support fragment manager.
        viewPager.setAdapter(new ReportPagerAdapter(fragmentManager, fragmentList));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new WatchlistTitleAdapter(this, titleList));
        // Adjust mode spreads the two titles across the indicator's width, and follow touch moves
        // the indicator along with a swipe.
        navigator.setAdjustMode(true);
        navigator.setFollowTouch(true);
        MagicIndicator indicator = magicIndicator;
        if (indicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIndicator");
            throw null;
        }
        indicator.setNavigator(navigator);
        indicator = magicIndicator;
        if (indicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIndicator");
            throw null;
        }
        viewPager = this.mViewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        // Binding comes after both the navigator and the adapter are set, so page changes reach an
        // indicator that already has its tabs.
        ViewPagerHelper.bind(indicator, viewPager);
        // Despite its key, the extra holds a page index: missing or 0 opens the Follow tab and 1
        // opens Followers.
        initialPage = this.getIntent().getIntExtra("title", 0);
        viewPager = mViewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        // ViewPager clamps out-of-range values, so an extra of 5 opens page 1 and -1 opens page 0.
        viewPager.setCurrentItem(initialPage);
    }

}
