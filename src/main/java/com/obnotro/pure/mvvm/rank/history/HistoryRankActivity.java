/*
 * Shows ranking history on two swipeable tabs, month ranking first and daily charm second, each
 * page being a RankHistoryFragment. initData looks up the MagicIndicator and ViewPager, gives the
 * pager its fragment adapter, builds a CommonNavigator from the titles, binds the strip to the
 * pager and then opens the tab given by the "pos" extra. Companion.startActivity writes that
 * extra, so callers choose the starting tab. The view fields are set only inside initData, and
 * getViewPager throws if it is called before then.
 */
package com.obnotro.pure.mvvm.rank.history;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.pure.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseActivity;
import unnamed.DefaultConstructorMarker;
import unnamed.HistoryRankTitleAdapter;
import unnamed.Intrinsics;
import unnamed.ListUtils;
import unnamed.FragmentListPagerAdapter;
import unnamed.RankHistoryFragment;
import unnamed.StatusBarConfig;
import unnamed.VoidResult;

public final class HistoryRankActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Tab strip; assigned in initData and null before it.
     */
    public MagicIndicator indicator;
    /**
     * Pager holding the two history fragments; assigned in initData and null before it.
     */
    public ViewPager mViewPager;

    // Static accessor for the late-initialised view pager.
    public static final ViewPager getViewPager(HistoryRankActivity historyRankActivity) {
        ViewPager viewPager = historyRankActivity.mViewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        return viewPager;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final void startActivity(Context context, int i) {
            // A null context makes this a silent no-op rather than an error.
            if (context != null) {
                Intent intent = new Intent(context, HistoryRankActivity.class);
                // The tab index read back in initData: 0 opens month ranking and 1 opens daily
                // charm.
                intent.putExtra("pos", i);
                VoidResult unit = VoidResult.INSTANCE;
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // Colours the status bar and makes the layout respect the system window insets.
        StatusBarConfig with = StatusBarConfig.with(this);
        with.statusBarColor("#EB4659");
        with.fitsSystemWindows(true);
        with.init();
        StatusBarConfig.with(this).statusBarColor(R.color.color_EB4659).init();
        View findViewById = findViewById(R.id.indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.indicator)");
        this.indicator = (MagicIndicator) findViewById;
        View findViewById2 = findViewById(R.id.viewpager);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.viewpager)");
        this.mViewPager = (ViewPager) findViewById2;
        // Without a "pos" extra the screen opens on tab 0, the month ranking.
        int intExtra = getIntent().getIntExtra("pos", 0);
        // Titles and fragments are matched by index: 0 is month ranking with newInstance(2), 1 is
        // daily charm with newInstance(1). Reordering one list without the other mislabels the
        // pages.
        ArrayList reportList2 = ListUtils.asArrayList(getString(R.string.month_rank), getString(R.string.daily_charm));
        ArrayList arrayList2 = ListUtils.asArrayList(RankHistoryFragment.Companion.newInstance(2), RankHistoryFragment.Companion.newInstance(1));
        FragmentListPagerAdapter fragmentPageListAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), arrayList2);
        ViewPager viewPager = this.mViewPager;
        if (viewPager != null) {
            // The adapter must be in place before binding and before setCurrentItem, since the
            // pager needs a page count to select from.
            viewPager.setAdapter(fragmentPageListAdapter);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdapter(new HistoryRankTitleAdapter(this, reportList2));
            // Adjust mode spreads the two titles evenly across the strip's width instead of
            // letting them scroll.
            commonNavigator.setAdjustMode(true);
            MagicIndicator magicIndicator = this.indicator;
            if (magicIndicator != null) {
                magicIndicator.setNavigator(commonNavigator);
                MagicIndicator magicIndicator2 = this.indicator;
                if (magicIndicator2 != null) {
                    ViewPager viewPager2 = this.mViewPager;
                    if (viewPager2 != null) {
                        // Registers the strip on the pager's page changes so the highlighted title
                        // follows swipes.
                        ViewPagerHelper.bind(magicIndicator2, viewPager2);
                        ViewPager viewPager3 = this.mViewPager;
                        if (viewPager3 != null) {
                            // ViewPager clamps the index to its page range, so pos 5 lands on page
                            // 1 and a negative pos lands on page 0.
                            viewPager3.setCurrentItem(intExtra);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mIndicator");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mIndicator");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_history;
    }
}
