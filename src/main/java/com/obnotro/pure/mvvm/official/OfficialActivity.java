/*
 * Lists official notices on a recycler page with pull-to-refresh and paging. initContent wires the
 * adapter and asks for the first page, a swipe asks again as a refresh, and the load-more listener
 * handles the list end. Results come from the view model's live data to OfficialResponseHandler
 * and then to handleResult. No flag is kept here: each page says whether it is a refresh, so the
 * choice between replacing and appending travels with the data.
 */
package com.obnotro.pure.mvvm.official;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.pure.model.response.OfficialResponse;
import com.obnotro.pure.ui.adapter.OfficialAdapter;
import com.obnotro.pure.widgets.WarningView;

import unnamed.ApiResult;
import unnamed.BaseRecyclerViewPage;
import unnamed.OfficialItemClickListener;
import unnamed.OfficialListViewModel;
import unnamed.OfficialLoadMoreListener;
import unnamed.OfficialResponseHandler;
import unnamed.PageResult;
import unnamed.ToastUtil;

/**
 * The official messages: a paged list of notices; a notice with a link opens it in the web view.
 */
public final class OfficialActivity extends BaseRecyclerViewPage<OfficialListViewModel> {
    public OfficialAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, OfficialActivity.class));
    }

    @Override
    public Class<OfficialListViewModel> getViewModelClass() {
        return OfficialListViewModel.class;
    }

    @Override
    public void initContent() {
        adapter = new OfficialAdapter();
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new OfficialItemClickListener(this));
        // The load-more listener is bound to the inner RecyclerView that the page's wrapper
        // returns, not to the wrapper itself.
        adapter.setOnLoadMoreListener(new OfficialLoadMoreListener(this), getRecyclerView().getRecyclerView());
        // The first page is requested here, once the adapter is in place to receive it.
        getViewModel().fetchList(true);
    }

    @Override
    public void observeData() {
        OfficialResponseHandler handler = new OfficialResponseHandler(this);
        getViewModel().getLiveData().observe(this, handler::invoke);
    }

    @Override
    public void onRefresh() {
        // Swipe refreshes and other refresh requests share the one path in onRefreshData.
        onRefreshData();
    }

    @Override
    public void onRefreshData() {
        getViewModel().fetchList(true);
    }

    public static OfficialAdapter getAdapter(OfficialActivity activity) {
        return activity.adapter;
    }

    public static OfficialListViewModel getViewModel(OfficialActivity activity) {
        return activity.getViewModel();
    }

    public static WarningView getWarningView(OfficialActivity activity) {
        return activity.getWarningView();
    }

    /** A page replaces the list on a refresh and is added to it otherwise; a failure is shown as a toast. */
    public static void handleResult(OfficialActivity activity, ApiResult<PageResult<OfficialResponse>> result) {
        // Loading results are ignored, so the spinner keeps turning until a success or a failure
        // arrives.
        if (result.isLoading()) {
            return;
        }
        activity.getRecyclerView().setRefreshing(false);
        // A success without data only stops the spinner.
        if (result.isSuccess() && result.getData() != null) {
            PageResult<OfficialResponse> page = result.getData();
            if (page.isRefresh()) {
                activity.adapter.setNewData(page.getList());
            } else {
                activity.adapter.addData(page.getList());
            }
            if (page.getHasMore()) {
                activity.adapter.loadMoreComplete();
            } else {
                activity.adapter.loadMoreEnd();
            }
        } else if (result.isFailed()) {
            // On a failure the load-more state is released with loadMoreComplete rather than
            // ended, so scrolling to the end can try again.
            activity.adapter.loadMoreComplete();
            ToastUtil.showToast(result.getMessage());
        }
    }
}
