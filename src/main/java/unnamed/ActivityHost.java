/*
 * Runs as a fragment on a HomeListViewModel. initView caches the banner and pager views.
 * initListener first subscribes to the banner, user list configuration and two rank live data,
 * then fires the four requests. Results land in the static handlers: banners are rebuilt as
 * equal-width images, the configuration builds the pager pages once, and each rank result fills
 * one row of three heads. Every handler returns early on missing views or null lists, leaving the
 * screen as it was.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obnotro.pure.R;
import com.obnotro.pure.model.response.BannerResponse;
import com.obnotro.pure.model.response.ListBannerResponse;
import com.obnotro.pure.model.response.RankResponse;
import com.obnotro.pure.model.response.UserListConfig;
import com.obnotro.pure.model.response.UserListConfigResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The Discover page of the Discover tab (a fragment despite its name): the banners on top, the rank
 * strip (the day's top three of the rich and the charm board), then one user grid
 * (UserListFragment) per area that the user list configuration names.
 */
public final class ActivityHost extends BaseMvvmFragment<HomeListViewModel> {

    public static final Factory Companion = new Factory();

    public FrameLayout bannerContainer;
    public LinearLayout bannerList;
    public ViewPager viewPager;
    /**
     * Filled once by handleUserListConfig; while it is non-empty, later configurations are
     * ignored.
     */
    public final List<Fragment> pages = new ArrayList<>();

    @Override
    public Class<HomeListViewModel> getViewModelClass() {
        return HomeListViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_discover_home;
    }

    @Override
    public void initView() {
        this.bannerContainer = findViewById(R.id.banner_container);
        this.bannerList = findViewById(R.id.banner_list);
        this.viewPager = findViewById(R.id.discover_pager);
    }

    @Override
    public void initData2(Bundle bundle) {
    }

    @Override
    public void initListener() {
        // The banner live data is the only one given a second handler. Each rank board gets its
        // own RankTypeCallback instance.
        BaseMvvmFragment.fetchDataWithDefaults(this, getViewModel().getBannerLiveData(), new BannerResponseHandler(this), new BannerCallback(this), false, 8, null);
        BaseMvvmFragment.fetchDataWithDefaults(this, getViewModel().getUserListConfigLiveData(), new UserListConfigLambda(this), null, false, 12, null);
        BaseMvvmFragment.fetchDataWithDefaults(this, getViewModel().getRankLiveData(1), new RankTypeCallback(this), null, false, 12, null);
        BaseMvvmFragment.fetchDataWithDefaults(this, getViewModel().getRankLiveData(2), new RankTypeCallback(this), null, false, 12, null);
        // The requests go out only after every observer above is registered.
        getViewModel().requestBanner();
        getViewModel().requestAnchorList();
        getViewModel().requestRankList(1);
        getViewModel().requestRankList(2);
    }

    public static final FrameLayout getBannerContainer(ActivityHost host) {
        return host.bannerContainer;
    }

    /**
     * A failed or empty banner request leaves the banners hidden.
     */
    public static final void handleBannerResponse(ActivityHost host, Resource2<ListBannerResponse> resource) {
        host.handleError(resource);
    }

    /**
     * One image per banner; a click opens the banner's link through ItemClickListener.
     */
    public static final void bindBanners(ActivityHost host, ListBannerResponse response) {
        // A missing view or an empty list returns before anything changes, so earlier banners and
        // the container's visibility stay as they were.
        if (host.bannerContainer == null || host.bannerList == null || response.list == null || response.list.isEmpty()) {
            return;
        }
        // Clearing first keeps a repeated result from adding a second set of images.
        host.bannerList.removeAllViews();
        List<String> urls = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (BannerResponse banner : response.list) {
            urls.add(banner.targetUrl);
            titles.add(banner.name);
        }
        // urls and titles are parallel lists, so the click index for image i picks the link and
        // title of banner i.
        ItemClickListener clickListener = new ItemClickListener(host, urls, titles);
        for (int i = 0; i < response.list.size(); i++) {
            ImageView image = new ImageView(host.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setContentDescription(titles.get(i));
            Glide.with(host).load(response.list.get(i).imgUrl).into(image);
            final int index = i;
            image.setOnClickListener(v -> clickListener.onItemClick(index));
            // A width of 0 with weight 1 shares the row equally; three banners in a 360 px row get
            // 120 px each.
            host.bannerList.addView(image, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // The container is made visible only here, after at least one image has been added.
        host.bannerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * One user grid per configured area, in the order given.
     */
    public static final void handleUserListConfig(ActivityHost host, UserListConfigResponse response) {
        // A missing pager, a null list or pages already built ends the call. An empty list sets an
        // adapter with no pages and leaves pages empty, so a later result can still build them.
        if (host.viewPager == null || response.list == null || !host.pages.isEmpty()) {
            return;
        }
        for (UserListConfig config : response.list) {
            host.pages.add(UserListFragment.Companion.newInstance(config.id));
        }
        host.viewPager.setAdapter(new ReportPagerAdapter(host.getChildFragmentManager(), host.pages));
    }

    /**
     * One row of the rank strip: the top three heads of the rich board (type 1) or of the charm
     * board (type 2); an anonymous user shows the default head, an empty board hides its row.
     */
    public static final void onRankResult(ActivityHost host, int type, RankResponse response) {
        // Any type other than 1 fills the charm row.
        View row = host.findViewById(type == 1 ? R.id.rank_boss_layout : R.id.rank_popular_layout);
        if (row == null) {
            return;
        }
        int[] heads = type == 1
                ? new int[]{R.id.boss_ranking_first_header, R.id.boss_ranking_second_header, R.id.boss_ranking_third_header}
                : new int[]{R.id.popular_ranking_first_header, R.id.popular_ranking_second_header, R.id.popular_ranking_third_header};
        List<RankResponse.RankBean> board = response.board == null ? new ArrayList<>() : response.board;
        // Only the first three entries are used. A board of two shows the row with the third head
        // INVISIBLE, so it keeps its space, while an empty board hides the whole row.
        row.setVisibility(board.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < heads.length; i++) {
            ImageView head = host.findViewById(heads[i]);
            head.setVisibility(i < board.size() ? View.VISIBLE : View.INVISIBLE);
            if (i >= board.size()) {
                continue;
            }
            RankResponse.RankBean bean = board.get(i);
            // Any non-zero isAnonymous hides both name and head. Otherwise the placeholder shows
            // until Glide loads the real head, and Glide.with(host) ties the load to this
            // fragment's lifecycle.
            head.setContentDescription(bean.isAnonymous != 0 ? "***" : bean.username);
            if (bean.isAnonymous != 0) {
                head.setImageResource(R.drawable.ic_defalut_avatar);
            } else {
                Glide.with(host).load(bean.head).placeholder(R.drawable.ic_defalut_avatar).into(head);
            }
        }
    }

    public static final class Factory {
        public final ActivityHost newInstance() {
            ActivityHost fragment = new ActivityHost();
            // The arguments are set to an empty Bundle, so getArguments is non-null from the
            // start.
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }
}
