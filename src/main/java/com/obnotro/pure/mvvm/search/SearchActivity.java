/*
 * Searches users by a query and pages the results. performSearch stores the query, and a swipe or
 * the list end calls the view model's search with that stored query. Results come from the
 * observed live data to SearchResultHandler and then to handleChatList, where the refresh flag
 * decides between replacing and appending. All view setup happens in initData rather than
 * initView.
 */
package com.obnotro.pure.mvvm.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.ui.adapter.UserListAdapter;

import unnamed.BaseVmActivity;
import unnamed.PageResult;
import unnamed.Resource2;
import unnamed.SearchItemClickListener;
import unnamed.SearchQueryListener;
import unnamed.SearchRefreshListener;
import unnamed.SearchResultHandler;
import unnamed.SearchUserCallback;
import unnamed.UserSearchViewModel;

/**
 * Finds users by nickname: the query box, then the matching users; a tap opens the user's page.
 */
public final class SearchActivity extends BaseVmActivity<UserSearchViewModel> {

    /**
     * The last query stored by performSearch; every later refresh and every next page reuses it.
     */
    public String query = "";
    public UserListAdapter searchAdapter;
    public SwipeRefreshLayout refreshLayout;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public Class<UserSearchViewModel> getViewModelClass() {
        return UserSearchViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle bundle) {
        SearchView searchView = findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        this.refreshLayout = findViewById(R.id.swipeRefreshLayout);
        this.refreshLayout.setOnRefreshListener(new SearchRefreshListener(this));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        this.searchAdapter = new UserListAdapter();
        this.searchAdapter.setOnItemClickListener(new SearchItemClickListener(this));
        // A next page is asked for as a non-refresh with the current query, so its answer is
        // appended.
        this.searchAdapter.setOnLoadMoreListener(() -> getViewModel().search(false, this.query), recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.searchAdapter);
    }

    @Override
    public void observeData() {
        observe(getViewModel().getLiveData(), new SearchResultHandler(this), new SearchUserCallback(this), false);
    }

    /**
     * A first page replaces the results, a next page (asked for at the list's end) adds to them.
     */
    public final void handleChatList(boolean isRefresh, PageResult<UserListResponse.SingleChatBean> page) {
        // The spinner is stopped for every page, whether it came from a swipe or from the list
        // end.
        this.refreshLayout.setRefreshing(false);
        if (isRefresh) {
            this.searchAdapter.setNewData(page.getList());
        } else {
            this.searchAdapter.addData(page.getList());
        }
        // With more pages, loading at the list end is re-armed; without them the end is marked and
        // no further page is asked for.
        if (page.getHasMore()) {
            this.searchAdapter.loadMoreComplete();
        } else {
            this.searchAdapter.loadMoreEnd();
        }
    }

    public static final void performSearch(SearchActivity activity, String query) {
        // Only stores the query; no request is made here.
        activity.query = query;
    }

    public static final UserSearchViewModel provideViewModel(SearchActivity activity) {
        return activity.getViewModel();
    }

    public static final UserListAdapter getSearchAdapter(SearchActivity activity) {
        return activity.searchAdapter;
    }

    public static final void refreshResults(SearchActivity activity) {
        // Asks again for the first page of the stored query, then stops the spinner at once rather
        // than waiting for the answer; handleChatList stops it again when the page arrives.
        activity.getViewModel().search(true, activity.query);
        activity.refreshLayout.setRefreshing(false);
    }

    public static final void handleSearchError(SearchActivity activity, Resource2 resource) {
        // A failure also stops the spinner before the default error handling runs.
        activity.refreshLayout.setRefreshing(false);
        activity.onError(resource);
    }
}
