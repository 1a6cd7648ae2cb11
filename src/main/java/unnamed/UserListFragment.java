/*
 * Shows a two-column staggered grid of users that pages in from UserListViewModel, with
 * pull-to-refresh, load-more, a say-hi action and opening a user's home page. The list that is
 * loaded depends on AppState: loadUserList when the current user is female, otherwise
 * loadAnchorList for the area taken from the "area" argument. The isLoading flag gates refreshData
 * and loadMore so that no new request starts while it is set; onDataLoaded, hideLoading and
 * onPause clear it. A first page replaces the adapter data, and later pages are filtered and
 * appended.
 */
package unnamed;

import com.obnotro.pure.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.SendMsgResponse;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.main.discover.UserListViewModel;
import com.obnotro.pure.ui.adapter.HotUserListAdapter;
import com.obnotro.pure.widgets.WarningView;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UserListFragment extends BaseMvvmFragment<UserListViewModel> {

    /**
     * Shared factory; newInstance is the way to build the fragment with its area argument.
     */
    public static final Factory Companion = new Factory(null);

    @Override
    public Class<UserListViewModel> getViewModelClass() {
        return UserListViewModel.class;
    }

    /**
     * Stores the area under the "area" key, which initView reads back with a default of 0.
     */
    public static final class Factory {
        public Factory() {
        }

        public final UserListFragment newInstance(int i2) {
            Bundle bundle = new Bundle();
            bundle.putInt("area", i2);
            UserListFragment fragment = new UserListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker argument.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public RecyclerView recyclerView;
    public HotUserListAdapter mAdapter;
    /**
     * Region code passed to loadAnchorList and appended to the fragment name and the click
     * analytics event; it stays 0 when no argument was given.
     */
    public int area;
    /**
     * True while a list request is outstanding; refreshData and loadMore return at once while it
     * is set.
     */
    public boolean isLoading;
    public SwipeRefreshLayout swipeRefreshLayout;
    public WarningView emptyView;
    /**
     * Emptied by clearViews when the view is destroyed.
     */
    public HashMap findViewCache;

    @Override
    public void initData2(Bundle bundle) {
    }

    /**
     * Appends the area so each area's instance gets a distinct name, e.g. "UserListFragment-2" for
     * area 2.
     */
    public String getSimpleClassName() {
        return getClass().getSimpleName() + '-' + this.area;
    }

    @Override
    public void initListener() {
        // Observes the paged user list; both handlers are given this fragment so they can call
        // back into it.
        BaseMvvmFragment.fetchDataWithDefaults(this, ((UserListViewModel) getViewModel()).getLiveData(), new UserListLoadHandler(this), new ErrorHandler(this), false, 8, (Object) null);
        // Observes say-hi replies: every delivered response shows the "sent" toast, and no error
        // handler is passed.
        BaseMvvmFragment.fetchDataWithDefaults(this, ((UserListViewModel) getViewModel()).getSayHiLiveData(), (Function1<SendMsgResponse, VoidResult>) sent -> {
            ToastUtil.showToast(R.string.say_hi_sent);
            return VoidResult.INSTANCE;
        }, null, false, 4, (Object) null);
    }

    @Override
    public void hideLoading(String str) {
        // Ending the load clears the gate first, so a later refresh or load-more can run even if
        // the views below are absent.
        this.isLoading = false;
        WarningView warningView = this.emptyView;
        if (warningView != null) {
            warningView.hide();
        }
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(String str) {
        // Only the UI changes here: the empty view is hidden and the spinner shown, while
        // isLoading is left untouched.
        WarningView warningView = this.emptyView;
        if (warningView != null) {
            warningView.hide();
        }
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setRefreshing(true);
        }
    }

    @Override
    public void initView() {
        // The area is read only when arguments are present; otherwise it keeps its current value,
        // 0 for a new instance.
        Bundle arguments = getArguments();
        if (arguments != null && ((Object) arguments instanceof String
                ? ((CharSequence) (Object) arguments).length() != 0
                : (Object) arguments instanceof Collection ? !((Collection) (Object) arguments).isEmpty()
                : !((Object) arguments instanceof Map) || !((Map) (Object) arguments).isEmpty())) {
            this.area = arguments.getInt("area", 0);
        }
        this.emptyView = (WarningView) findViewById(R.id.emptyView);
        WarningView warningView = this.emptyView;
        if (warningView != null) {
            // Taps on the empty view's action button are handled by UserListClickListener.
            warningView.setActionListener(new UserListClickListener(this));
        }
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setColorSchemeResources(2131099714);
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The adapter is created only here, so any use of mAdapter before initView runs throws
        // through throwUninitializedPropertyAccessException.
        this.mAdapter = new HotUserListAdapter();
        HotUserListAdapter hotUserListAdapter = this.mAdapter;
        if (hotUserListAdapter != null) {
            // The item and child-click listeners are wired before the adapter is attached to the
            // RecyclerView.
            hotUserListAdapter.setOnItemClickListener(new UserListItemClickListener(this));
            HotUserListAdapter hotUserListAdapter2 = this.mAdapter;
            if (hotUserListAdapter2 != null) {
                hotUserListAdapter2.setOnItemChildClickListener(new SingleClickItemChildListener(this));
                SwipeRefreshLayout swipeRefreshLayout3 = this.swipeRefreshLayout;
                if (swipeRefreshLayout3 != null) {
                    // Pull-to-refresh is handled by RefreshListener.
                    swipeRefreshLayout3.setOnRefreshListener(new RefreshListener(this));
                }
                HotUserListAdapter hotUserListAdapter3 = this.mAdapter;
                if (hotUserListAdapter3 != null) {
                    // Load-more is bound to the RecyclerView, so recyclerView must already have
                    // been looked up above.
                    hotUserListAdapter3.setOnLoadMoreListener(new LoadMoreListener4(this), this.recyclerView);
                    // Two columns with vertical orientation (1 is
                    // StaggeredGridLayoutManager.VERTICAL).
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
                    RecyclerView recyclerView2 = this.recyclerView;
                    if (recyclerView2 != null) {
                        recyclerView2.setLayoutManager(staggeredGridLayoutManager);
                    }
                    RecyclerView recyclerView3 = this.recyclerView;
                    if (recyclerView3 != null) {
                        HotUserListAdapter hotUserListAdapter4 = this.mAdapter;
                        if (hotUserListAdapter4 != null) {
                            recyclerView3.setAdapter(hotUserListAdapter4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public int getLayoutResId() {
        return 2131493030;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Starts a first-page load each time onActivityCreated runs, through the same isLoading
        // gate.
        refreshData();
    }

    /**
     * Requests the first page by passing true, unless a request is already flagged as in flight.
     */
    public final void refreshData() {
        if (!this.isLoading) {
            this.isLoading = true;
            // Female users get loadUserList, which takes no area; everyone else gets
            // loadAnchorList for this fragment's area.
            if (AppState.INSTANCE.isFemale()) {
                ((UserListViewModel) getViewModel()).loadUserList(true);
            } else {
                ((UserListViewModel) getViewModel()).loadAnchorList(true, this.area);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here lets refreshData or loadMore send a new request after the
        // fragment resumes, even if an earlier one never reported back.
        this.isLoading = false;
    }

    /**
     * Hides the empty view, then reloads the first page through the same gate.
     */
    public final void onRefresh() {
        WarningView warningView = this.emptyView;
        if (warningView != null) {
            warningView.hide();
        }
        refreshData();
    }

    /**
     * Same gate and branch as refreshData, but passes false to ask for the next page.
     */
    public final void loadMore() {
        if (!this.isLoading) {
            this.isLoading = true;
            if (AppState.INSTANCE.isFemale()) {
                ((UserListViewModel) getViewModel()).loadUserList(false);
            } else {
                ((UserListViewModel) getViewModel()).loadAnchorList(false, this.area);
            }
        }
    }

    /**
     * When z is true the page replaces the adapter data; when it is false the page is filtered and
     * appended. The success event is tracked either way, and isLoading is cleared before the
     * adapter is touched.
     */
    public final void onDataLoaded(boolean z, PageResult<UserListResponse.SingleChatBean> pageResult) {
        Intrinsics.checkNotNullParameter(pageResult, "response");
        Analytics.getInstance().trackEvent("user_list_succeed");
        this.isLoading = false;
        if (z) {
            HotUserListAdapter hotUserListAdapter2 = this.mAdapter;
            if (hotUserListAdapter2 != null) {
                hotUserListAdapter2.setNewData(pageResult.getList());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            // Only appended pages are filtered; a first page goes into the adapter exactly as
            // returned.
            List<UserListResponse.SingleChatBean> copyList = ListUtils.copyList(pageResult.getList());
            // Drop the current user and users already in the list
            Iterator<UserListResponse.SingleChatBean> it = copyList.iterator();
            // Example: the adapter holds aids A and B, and the page brings B, C and the current
            // user's D, so only C is appended. Entries within the same page are never compared
            // with each other, so a duplicate inside one page survives.
            while (it.hasNext()) {
                UserListResponse.SingleChatBean next = it.next();
                if (AppState.INSTANCE.isCurrentUser(next.aid)) {
                    it.remove();
                } else {
                    HotUserListAdapter hotUserListAdapter3 = this.mAdapter;
                    if (hotUserListAdapter3 != null) {
                        Iterator it2 = hotUserListAdapter3.getData().iterator();
                        while (it2.hasNext()) {
                            if (TextUtils.equals(next.aid, ((UserListResponse.SingleChatBean) it2.next()).aid)) {
                                it.remove();
                                // Stopping after the first match prevents calling it.remove twice
                                // for one element, which would throw IllegalStateException.
                                break;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                }
            }
            HotUserListAdapter hotUserListAdapter4 = this.mAdapter;
            if (hotUserListAdapter4 != null) {
                hotUserListAdapter4.addData(copyList);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        // With no further pages, the end footer is shown and load-more is disabled so scrolling
        // stops requesting.
        if (!pageResult.getHasMore()) {
            HotUserListAdapter hotUserListAdapter5 = this.mAdapter;
            if (hotUserListAdapter5 != null) {
                hotUserListAdapter5.loadMoreEnd();
                HotUserListAdapter hotUserListAdapter6 = this.mAdapter;
                if (hotUserListAdapter6 != null) {
                    hotUserListAdapter6.setEnableLoadMore(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            HotUserListAdapter hotUserListAdapter7 = this.mAdapter;
            if (hotUserListAdapter7 != null) {
                hotUserListAdapter7.loadMoreComplete();
                HotUserListAdapter hotUserListAdapter8 = this.mAdapter;
                if (hotUserListAdapter8 != null) {
                    hotUserListAdapter8.setEnableLoadMore(true);
                    // An empty page that still reports more data fetches the next page at once;
                    // loadMore goes through because isLoading was cleared above. The check uses
                    // the raw page list, so a page whose entries were all filtered out does not
                    // trigger this.
                    if (pageResult.getList().isEmpty()) {
                        loadMore();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
    }

    public final void onItemChildClick(View view, int i2) {
        // Positions outside 0..size-1, such as -1 or a stale index after the data changed, are
        // ignored.
        if (i2 >= 0) {
            HotUserListAdapter hotUserListAdapter = this.mAdapter;
            if (hotUserListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            if (i2 < hotUserListAdapter.getData().size()) {
                HotUserListAdapter hotUserListAdapter2 = this.mAdapter;
                if (hotUserListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                UserListResponse.SingleChatBean singleChatBean = (UserListResponse.SingleChatBean) hotUserListAdapter2.getData().get(i2);
                // The say-hi button sends a greeting to the user; the avatar opens the user's home page.
                if (singleChatBean != null && view.getId() == R.id.say_hi) {
                    ((UserListViewModel) getViewModel()).sendHiMsg(singleChatBean.aid, getString(R.string.hello));
                } else if (singleChatBean != null) {
                    // Any child view other than say-hi opens the home page and logs an event
                    // suffixed with the area, e.g. "user_list_item_click_area_2".
                    String aid = singleChatBean.aid;
                    LoginManager.getInstance().openUserHomePage(getContext(), aid);
                    Analytics.getInstance().trackEvent("user_list_item_click_area_" + this.area);
                }
            }
        }
    }

    /**
     * Static entry points that take the fragment as an argument and forward to its instance
     * methods.
     */
    public static final void performRefresh(UserListFragment userListFragment) {
        userListFragment.onRefresh();
    }

    public static final void performLoadMore(UserListFragment userListFragment) {
        userListFragment.loadMore();
    }

    public static final void performRefreshData(UserListFragment userListFragment) {
        userListFragment.refreshData();
    }

    /**
     * Overwrites the gate directly; setting it to true blocks refreshData and loadMore until
     * something clears it.
     */
    public static final void setLoading(UserListFragment userListFragment, boolean z) {
        userListFragment.isLoading = z;
    }

    /**
     * Returns the adapter, or throws if initView has not created it yet.
     */
    public static final HotUserListAdapter getAdapter(UserListFragment userListFragment) {
        HotUserListAdapter hotUserListAdapter = userListFragment.mAdapter;
        if (hotUserListAdapter != null) {
            return hotUserListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    /**
     * Returns null before initView runs or when the layout has no emptyView.
     */
    public static final WarningView getEmptyView(UserListFragment userListFragment) {
        return userListFragment.emptyView;
    }

    /**
     * Empties the view cache, or does nothing if the cache was never created.
     */
    @Override
    public void clearViews() {
        HashMap map = this.findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down the view, so the cache does not keep views from
        // the old hierarchy.
        clearViews();
    }

}
