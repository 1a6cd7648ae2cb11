/*
 * Works like the coin statement but pages through dollar records via requestDollarStatement. It
 * uses the same layout and adapter type. The observer sends pages to onStatementResult and
 * failures to setResponse. StatementLoadMoreListener's counterpart here is LoadMoreListener2, and
 * DollarStatementItemClickHandler handles taps. The adapter and stateView are shared between
 * initView, the paging callbacks and the result handling, so initView must run before initAdapter,
 * which reads stateView's inner RecyclerView.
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
import unnamed.StatementCallback;
import unnamed.DollarStatementItemClickHandler;
import unnamed.StatementResponseHandler;
import unnamed.PageResult;
import unnamed.Resource2;
import unnamed.LoadMoreListener2;
import unnamed.StatementViewModel;

/**
 * The dollar statement: the host's dollar records from /payment/dollar/history, a page at a time; a tap on
 * a record opens the other user's home page.
 */
public final class DollarStatementActivity extends BaseVmActivity<StatementViewModel> {
    public final StatementAdapter adapter = new StatementAdapter();
    /**
     * Set in initView; null before it, so initAdapter and the result handlers depend on that
     * order.
     */
    public EasyRecyclerView stateView;

    /**
     * Static accessors that give the listener and callback classes the view model, the adapter and
     * the state view.
     */
    public static StatementViewModel access$getViewModel(DollarStatementActivity activity) {
        return activity.getViewModel();
    }

    public static StatementAdapter getAdapter(DollarStatementActivity activity) {
        return activity.adapter;
    }

    public static EasyRecyclerView getStateView(DollarStatementActivity activity) {
        return activity.stateView;
    }

    /** A failed page: the list stops loading more. */
    public static void setResponse(DollarStatementActivity activity, Resource2<PageResult<StatementResponse>> resource) {
        // Whatever the failure, paging ends here and the adapter stops requesting further pages.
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
        adapter.setOnItemClickListener(new DollarStatementItemClickHandler(this));
        // Paging is tied to the RecyclerView inside EasyRecyclerView, which exists only once
        // initView has assigned stateView.
        adapter.setOnLoadMoreListener(new LoadMoreListener2(this), stateView.getRecyclerView());
    }

    @Override
    public void initData(Bundle bundle) {
        // The true flag marks the first request, so its page replaces the list.
        getViewModel().requestDollarStatement(true);
    }

    @Override
    public void observeData() {
        observe(getViewModel().getLiveData(), new StatementCallback(this), new StatementResponseHandler(this), true);
    }

    /** A page of records: the first replaces the list, later ones are added; none left ends it. */
    public final void onStatementResult(PageResult<StatementResponse> page) {
        if (page.isRefresh()) {
            // A refresh page drops every row shown so far; other pages append below the existing
            // rows.
            adapter.setNewData((List<StatementResponse>) page.getList());
        } else {
            adapter.addData(page.getList());
        }
        // Looks at the merged list: an empty follow-up page keeps earlier rows visible, and only
        // zero rows overall show the empty view.
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showRecycler();
        }
        // hasMore true keeps load-more open for the next scroll to the bottom; false marks the
        // list as finished.
        if (page.getHasMore()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }
}
