/*
 * Shows coin records page by page. initData asks for the first page with refresh set, and
 * StatementLoadMoreListener is registered for later pages. The observer sends each page to
 * handleStatement and each failure to updateStatements. Both paths share the adapter and the
 * EasyRecyclerView stateView: handleStatement chooses between the empty view and the list and
 * tells the adapter whether more pages follow. initView must run before initAdapter, because the
 * load-more binding needs stateView's inner RecyclerView.
 */
package com.obnotro.pure.mvvm.statement;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.StatementResponse;
import com.obnotro.pure.ui.adapter.StatementAdapter;
import com.obnotro.pure.widgets.easyrecyclerview.EasyRecyclerView;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.BaseVmActivity;
import unnamed.CoinsStatementCallback;
import unnamed.CoinsStatementItemClickListener;
import unnamed.CoinsStatementUpdater;
import unnamed.PageResult;
import unnamed.Resource2;
import unnamed.StatementLoadMoreListener;
import unnamed.StatementViewModel;

/**
 * The coin statement: the user's coin records from /payment/history, a page at a time; a tap on
 * a record opens the other user's home page.
 */
public final class CoinsStatementActivity extends BaseVmActivity<StatementViewModel> {
    public final StatementAdapter adapter = new StatementAdapter();
    /**
     * Assigned in initView and null before it.
     */
    public EasyRecyclerView stateView;

    /**
     * Static accessors for the callback and listener classes created in initAdapter and
     * observeData.
     */
    public static StatementViewModel getViewModel(CoinsStatementActivity activity) {
        return activity.getViewModel();
    }

    public static StatementAdapter getAdapter(CoinsStatementActivity activity) {
        return activity.adapter;
    }

    public static EasyRecyclerView getStateView(CoinsStatementActivity activity) {
        return activity.stateView;
    }

    /** A failed page: the list stops loading more. */
    public static void updateStatements(CoinsStatementActivity activity, Resource2<PageResult<StatementResponse>> resource) {
        // The resource is not inspected; any failure ends paging, so the adapter stops asking for
        // the page that failed.
        activity.adapter.loadMoreEnd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statement;
    }

    @Override
    public Class<StatementViewModel> getViewModelClass() {
        return StatementViewModel.class;
    }

    @Override
    public void initView() {
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        stateView = findViewById(R.id.statement_list);
        stateView.setLayoutManager(new LinearLayoutManager(this));
        stateView.setAdapter(adapter);
    }

    @Override
    public void initAdapter(Bundle bundle) {
        adapter.setOnItemClickListener(new CoinsStatementItemClickListener(this));
        // Load-more is bound to the RecyclerView inside EasyRecyclerView, so stateView must
        // already be set by initView.
        adapter.setOnLoadMoreListener(new StatementLoadMoreListener(this), stateView.getRecyclerView());
    }

    @Override
    public void initData(Bundle bundle) {
        // true asks for a first page, whose answer replaces the list instead of adding to it.
        getViewModel().requestStatement(true);
    }

    @Override
    public void observeData() {
        observe(getViewModel().getLiveData(), new CoinsStatementCallback(this), new CoinsStatementUpdater(this), true);
    }

    /** A page of records: the first replaces the list, later ones are added; none left ends it. */
    public final void handleStatement(PageResult<StatementResponse> page) {
        if (page.isRefresh()) {
            adapter.setNewData((List<StatementResponse>) page.getList());
        } else {
            adapter.addData(page.getList());
        }
        // Checked after the merge, so an empty later page still shows the list when earlier rows
        // exist; only a list with no rows at all shows the empty view.
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showRecycler();
        }
        // Example: a page with hasMore true calls loadMoreComplete, and the adapter will ask again
        // at the list's end. The last page calls loadMoreEnd, which shows the end and stops
        // asking.
        if (page.getHasMore()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }
}
