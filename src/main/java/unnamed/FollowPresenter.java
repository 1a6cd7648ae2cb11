/*
 * Fragment on BaseMvvmFragment with FollowedListViewModel. initView wires the list, pull to
 * refresh and the relation switch to listener classes, which call back into this page through the
 * static accessors below. initListener registers FollowedPageHandler on getLiveData and asks for
 * the first page, and every page then arrives in onPageLoaded, which merges it into userList, the
 * adapter's list, and sets load-more and the empty view. onResume, a pull and the relation switch
 * all reload from the first page.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.main.followings.FollowedListViewModel;
import com.obnotro.pure.ui.adapter.UserListAdapter;
import com.obnotro.pure.widgets.WarningView;

import java.util.ArrayList;
import java.util.List;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * The followed-users page (a fragment despite its name): the Discover tab's second page and the
 * watchlist's first. Pull to refresh, load more, a tap opens the user's home page.
 */
public final class FollowPresenter extends BaseMvvmFragment<FollowedListViewModel> {

    /**
     * Use Companion.newInstance to build this page, so the showRelation argument is always
     * written.
     */
    public static final Factory Companion = new Factory();

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public WarningView warningView;
    public SwitchView relationSwitch;
    public UserListAdapter adapter;
    /**
     * The rows onPageLoaded merges pages into; getUserList hands this same list to the listener
     * classes.
     */
    public final List<UserListResponse.SingleChatBean> userList = new ArrayList<>();
    /**
     * Read and written by the listener classes through the access$ accessors below.
     */
    public boolean mRelationCheck;
    public boolean showRelation;

    @Override
    public Class<FollowedListViewModel> getViewModelClass() {
        return FollowedListViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_followed_list;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // With no arguments bundle the switch stays hidden (false), while a bundle lacking the key
        // gives true; newInstance always writes the key.
        this.showRelation = arguments != null && arguments.getBoolean("showRelation", true);
        this.recyclerView = findViewById(R.id.recycler_view);
        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        this.warningView = findViewById(R.id.emptyView);
        this.relationSwitch = findViewById(R.id.relation_switch);
        this.adapter = new UserListAdapter(this.userList);
        this.adapter.setOnItemClickListener(new FollowedListItemClickListener(this));
        this.adapter.setOnLoadMoreListener(new FollowLoadMoreListener(this), this.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.adapter);
        this.swipeRefreshLayout.setOnRefreshListener(new FollowRefreshListener(this));
        // findViewById gives null when the layout has no relation_switch, and the check keeps
        // initView going in that case.
        if (this.relationSwitch != null) {
            this.relationSwitch.setVisibility(this.showRelation ? android.view.View.VISIBLE : android.view.View.GONE);
            this.relationSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this));
        }
    }

    @Override
    public void initData2(Bundle bundle) {
    }

    @Override
    public void initListener() {
        // Registers FollowedPageHandler on getLiveData, so every page posted there reaches
        // onPageLoaded.
        BaseMvvmFragment.fetchDataWithDefaults(this, getViewModel().getLiveData(), new FollowedPageHandler(this), null, false, 12, null);
        // Asks for a first page, true being the same flag that onResume and addRelation pass.
        getViewModel().fetchFollowedList(true);
    }

    /**
     * The list is read again each time the page comes into view (its pager resumes only the page
     * in view), so a user followed or unfollowed meanwhile is listed as the server holds it.
     */
    @Override
    public void onResume() {
        super.onResume();
        getViewModel().fetchFollowedList(true);
    }

    @Override
    public void showLoading(String message) {
        // Loading shows only as the swipe spinner, and the message is not displayed.
        this.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading(String message) {
        this.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A first page replaces the rows, a next page adds to them.
     */
    public final void onPageLoaded(PageResult<UserListResponse.SingleChatBean> page) {
        // Example: with 20 rows shown, a refresh page of 5 leaves 5 rows, while a next page of 5
        // makes 25.
        if (page.isRefresh()) {
            this.userList.clear();
        }
        this.userList.addAll(page.getList());
        this.adapter.notifyDataSetChanged();
        // loadMoreComplete lets the next scroll to the end ask again, and loadMoreEnd marks the
        // list as complete.
        if (page.getHasMore()) {
            this.adapter.loadMoreComplete();
        } else {
            this.adapter.loadMoreEnd();
        }
        // Checked after merging, so an empty next page keeps the warning hidden while earlier rows
        // remain.
        if (this.userList.isEmpty()) {
            this.warningView.showWarning(R.drawable.ic_empty_list, R.string.no_data);
        } else {
            this.warningView.hide();
        }
    }

    /**
     * The relation switch reloads the list from its first page.
     */
    public final void addRelation() {
        // Reloads from the first page, the same request a pull to refresh makes.
        getViewModel().fetchFollowedList(true);
    }

    /**
     * Static accessors for the listener classes, which hold this page and reach its view model,
     * warning view, rows and switch flag through them.
     */
    public static final FollowedListViewModel getViewModel(FollowPresenter presenter) {
        return presenter.getViewModel();
    }

    public static final WarningView getWarningView(FollowPresenter presenter) {
        return presenter.warningView;
    }

    public static final List<UserListResponse.SingleChatBean> getUserList(FollowPresenter presenter) {
        return presenter.userList;
    }

    public static final boolean access$getMRelationCheck$p(FollowPresenter presenter) {
        return presenter.mRelationCheck;
    }

    public static final void access$setMRelationCheck$p(FollowPresenter presenter, boolean check) {
        presenter.mRelationCheck = check;
    }

    public static final void access$addRelation(FollowPresenter presenter) {
        presenter.addRelation();
    }

    public static final class Factory {
        public final FollowPresenter newInstance(boolean showRelation) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showRelation", showRelation);
            FollowPresenter fragment = new FollowPresenter();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Default-argument bridge: bit 1 of mask replaces showRelation with true, so mask 1 with
         * false still builds a page showing the switch, while mask 0 keeps false.
         */
        public static FollowPresenter newInstance$default(Factory factory, boolean showRelation, int mask, Object marker) {
            if ((mask & 1) != 0) {
                showRelation = true;
            }
            return factory.newInstance(showRelation);
        }
    }
}
