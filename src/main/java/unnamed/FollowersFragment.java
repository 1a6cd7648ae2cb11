/*
 * Fragment on FollowersListViewModel that observes three LiveData: the follower pages, the follow
 * answer and the unfollow answer, each with its own success and error lambdas registered in
 * initListener. refresh hides the empty view and asks for the first page. Load-more and the row
 * button also go through the view model, and pages come back into updateList. Static accessors
 * below let the listener classes reach the view model, adapter, warning view, error handling and
 * the follow-limit text.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.R;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.followers.FollowersListViewModel;
import com.obnotro.pure.ui.adapter.FollowerAdapter;
import com.obnotro.pure.widgets.WarningView;

/**
 * The watchlist's followers page: who follows the user, with a button on each row to follow back
 * or unfollow. Pull to refresh, load more.
 */
public final class FollowersFragment extends BaseMvvmFragment<FollowersListViewModel> {

    public static final Factory Companion = new Factory();

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public WarningView warningView;
    public FollowerAdapter chatAdapter;

    @Override
    public Class<FollowersListViewModel> getViewModelClass() {
        return FollowersListViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_list;
    }

    @Override
    public void initView() {
        this.recyclerView = findViewById(R.id.recycler_view);
        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        this.warningView = findViewById(R.id.emptyView);
        this.warningView.setActionListener(new FollowersClickListener(this));
        this.chatAdapter = new FollowerAdapter();
        this.chatAdapter.setOnLoadMoreListener(new FollowersLoadMoreListener(this), this.recyclerView);
        // Every child click a row reports comes here and goes to onFollowClick by position alone.
        this.chatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<Object, com.chad.library.adapter.base.BaseViewHolder> adapter, View view, int position) {
                onFollowClick(position);
            }
        });
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.chatAdapter);
        // A pull and the first load share refresh(), so both hide the warning before asking.
        this.swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public void initData2(Bundle bundle) {
    }

    @Override
    public void initListener() {
        BaseMvvmFragment.fetchDataWithDefaults(this, getViewModel().getFollowersListLiveData(), new SingleChatListLambda(this), new ChatListObserver(this), false, 8, null);
        BaseMvvmFragment.fetchDataWithDefaults(this, getViewModel().getFollowLiveData(), new RefreshResultHandler(this), new ErrorHandlingCallback(this), false, 8, null);
        BaseMvvmFragment.fetchDataWithDefaults(this, getViewModel().getUnFollowLiveData(), new RefreshLambda(this), new ErrorHandlingCallback(this), false, 8, null);
        // Runs after the three observers are registered, so the first page's answer is handled by
        // them.
        refresh();
    }

    @Override
    public void showLoading(String message) {
        this.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading(String message) {
        this.swipeRefreshLayout.setRefreshing(false);
    }

    public final void refresh() {
        // The warning must be hidden here, because updateList only ever shows it.
        this.warningView.hide();
        getViewModel().getFollowersList(true);
    }

    /**
     * Follows a follower back, or unfollows one already followed.
     */
    public final void onFollowClick(int position) {
        // A stale position, such as -1 or one past the end after the list shrank, returns without
        // touching the view model.
        if (position < 0 || position >= this.chatAdapter.getData().size()) {
            return;
        }
        UserListResponse.SingleChatBean item = this.chatAdapter.getData().get(position);
        // 1 means already followed, so the tap unfollows; any other value, 0 included, follows
        // back, and item.aid names the user in both calls.
        if (item.eoFollowed == 1) {
            getViewModel().unFollow(item.aid);
        } else {
            getViewModel().follow(item.aid);
        }
    }

    /**
     * A first page replaces the rows, a next page adds to them.
     */
    public final void updateList(boolean isRefresh, PageResult<UserListResponse.SingleChatBean> page) {
        if (isRefresh) {
            this.chatAdapter.setNewData(page.getList());
        } else {
            this.chatAdapter.addData(page.getList());
        }
        // loadMoreComplete allows another load at the end of the list, and loadMoreEnd marks the
        // followers as complete.
        if (page.getHasMore()) {
            this.chatAdapter.loadMoreComplete();
        } else {
            this.chatAdapter.loadMoreEnd();
        }
        // Only shows the warning; a non-empty result leaves it as refresh() left it, hidden.
        if (this.chatAdapter.getData().isEmpty()) {
            this.warningView.showWarning(R.drawable.ic_empty_list, R.string.no_data);
        }
    }

    public static final FollowersListViewModel getPresenter(FollowersFragment fragment) {
        return fragment.getViewModel();
    }

    public static final FollowerAdapter getChatAdapter(FollowersFragment fragment) {
        return fragment.chatAdapter;
    }

    public static final WarningView getWarningView(FollowersFragment fragment) {
        return fragment.warningView;
    }

    /**
     * Lets the error lambdas pass a failed Resource2 to the base class's handleError.
     */
    public static final void access$handleError(FollowersFragment fragment, Resource2 resource) {
        fragment.handleError(resource);
    }

    /**
     * getString needs the fragment attached to a context, so this must be called only while it is
     * attached.
     */
    public static final String access$getFollowLimitMessage(FollowersFragment fragment) {
        return fragment.getString(R.string.follow_limit);
    }

    public static final class Factory {
        public final FollowersFragment newInstance() {
            FollowersFragment fragment = new FollowersFragment();
            // An empty bundle, so getArguments is not null for fragments built here.
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }
}
