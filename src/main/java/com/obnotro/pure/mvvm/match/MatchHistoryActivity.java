/*
 * Shows the user's past matches as a paged list. initData asks the view model for the first page,
 * and observeData routes each PageResult to showPage, which fills the adapter and sets its
 * load-more footer. Taps and load-more requests go to listener objects that receive the activity.
 * The adapter is created with the activity, but recyclerView exists only after initView, and
 * initAdapter needs it.
 */
package com.obnotro.pure.mvvm.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.MatchHistoryResponse;

import kotlin.Unit;

import unnamed.BaseVmActivity;
import unnamed.MatchHistoryItemClickListener;
import unnamed.MatchHistoryLoadMoreListener;
import unnamed.PageResult;
import unnamed.ResourceErrorReference;

/**
 * The user's past matches, a page at a time; a tap opens the matched user's home page.
 */
public final class MatchHistoryActivity extends BaseVmActivity<MatchViewModel> {
    public static final Companion Companion = new Companion();
    public final MatchHistoryAdapter adapter = new MatchHistoryAdapter();
    public RecyclerView recyclerView;

    public static final class Companion {
        public final void startActivity(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, MatchHistoryActivity.class));
            }
        }
    }

    /**
     * Static accessors for code outside the class that holds only the activity.
     */
    public static MatchViewModel getViewModel(MatchHistoryActivity activity) {
        return activity.getViewModel();
    }

    public static MatchHistoryAdapter getAdapter(MatchHistoryActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_history;
    }

    @Override
    public Class<MatchViewModel> getViewModelClass() {
        return MatchViewModel.class;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initAdapter(Bundle bundle) {
        adapter.setOnItemClickListener(new MatchHistoryItemClickListener(this));
        // The load-more listener is bound to recyclerView, so initView must have set it first or
        // null is passed.
        adapter.setOnLoadMoreListener(new MatchHistoryLoadMoreListener(this), recyclerView);
    }

    @Override
    public void initData(Bundle bundle) {
        // Only the first load is started here; later pages come through the load-more listener.
        getViewModel().loadMatchHistory(true);
    }

    @Override
    public void observeData() {
        observe(getViewModel().getMatchHistoryLiveData(), this::showPage, new ResourceErrorReference(this), true);
    }

    public final Unit showPage(PageResult<MatchHistoryResponse> page) {
        // A refresh replaces the adapter's rows, and any other page is appended below the rows
        // already shown.
        if (page.isRefresh()) {
            adapter.setNewData((java.util.List<MatchHistoryResponse>) page.getList());
        } else {
            adapter.addData(page.getList());
        }
        // loadMoreComplete keeps the footer ready so the next scroll to the end asks for another
        // page. loadMoreEnd stops further load-more calls.
        if (page.getHasMore()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // Returns Unit so the method fits observe as a Kotlin function reference.
        return Unit.INSTANCE;
    }
}
