/*
 * Pages through call records. initView sets up the list, initAdapter adds the tap and load-more
 * listeners, and initData asks the view model for the first page. Each page reaches
 * onCallHistoryResult through CallHistoryResultHandler, which replaces or extends the rows and
 * tells the adapter whether more can load.
 */
package com.obnotro.pure.mvvm.calls.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.CallHistoryResponse;
import com.obnotro.pure.ui.adapter.CallHistoryAdapter;

import unnamed.BaseVmActivity;
import unnamed.CallHistoryItemClickListener;
import unnamed.CallHistoryResultHandler;
import unnamed.CallHistoryViewModel;
import unnamed.LoadMoreListener;
import unnamed.PageResult;
import unnamed.ResourceErrorReference;

/**
 * The user's call records, a page at a time; a tap opens the other user's home page.
 */
public final class CallHistoryActivity extends BaseVmActivity<CallHistoryViewModel> {
    public static final Companion Companion = new Companion();
    public final CallHistoryAdapter adapter = new CallHistoryAdapter();
    public RecyclerView recyclerView;

    public static final class Companion {
        public final void startActivity(Context context) {
            // A null context is ignored, and nothing is started.
            if (context != null) {
                context.startActivity(new Intent(context, CallHistoryActivity.class));
            }
        }
    }

    /**
     * These static accessors let the listener classes outside the activity reach its view model
     * and its adapter.
     */
    public static CallHistoryViewModel getViewModel(CallHistoryActivity activity) {
        return activity.getViewModel();
    }

    public static CallHistoryAdapter getAdapter(CallHistoryActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_history;
    }

    @Override
    public Class<CallHistoryViewModel> getViewModelClass() {
        return CallHistoryViewModel.class;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initAdapter(Bundle bundle) {
        adapter.setOnItemClickListener(new CallHistoryItemClickListener(this));
        // This needs recyclerView from initView, so initView must have run first. Reaching the end
        // of the list then calls LoadMoreListener.
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), recyclerView);
    }

    @Override
    public void initData(Bundle bundle) {
        getViewModel().fetchList(true);
    }

    @Override
    public void observeData() {
        observe(getViewModel().getLiveData(), new CallHistoryResultHandler(this), new ResourceErrorReference(this), true);
    }

    public final void onCallHistoryResult(PageResult<CallHistoryResponse> page) {
        if (page.isRefresh()) {
            // A refresh page replaces all rows and any later page is appended. Example: page one
            // (refresh, 20 rows) shows 20; page two (not a refresh, 5 rows) makes 25.
            adapter.setNewData((java.util.List<CallHistoryResponse>) page.getList());
        } else {
            adapter.addData(page.getList());
        }
        // loadMoreComplete lets the adapter ask for another page at the end of the list.
        // loadMoreEnd stops it asking, for example after the 5-row page reports no more.
        if (page.getHasMore()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }
}
