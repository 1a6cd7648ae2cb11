/*
 * Shows a pull-to-refresh, paged list of messages. The first load and every swipe ask the view
 * model for a fresh first page, and reaching the end of the list goes to the load-more listener.
 * Pages arrive through the observed messages live data and are applied by handleMessageResponse,
 * which reads the shared isLoadingMore flag to choose between replacing and appending. The flag is
 * cleared on every swipe and after every handled page, so a page that follows a swipe always
 * replaces the list.
 */
package com.obnotro.pure.mvvm.msg.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obnotro.pure.R;
import com.obnotro.pure.model.MessageListBean;
import com.obnotro.pure.model.response.MessageResponse;
import com.obnotro.pure.ui.adapter.MessageAdapter;
import java.util.List;
import unnamed.ResourceErrorReference;
import unnamed.BaseVmActivity;
import unnamed.CustomerCareItemClickListener;
import unnamed.CustomerCareLoadMoreListener;
import unnamed.CustomerCareMessageHandler;

/** The customer-care inbox: the conversations of the care account, paged, newest first. */
public final class CustomerCareMessageActivity extends BaseVmActivity<CustomerCareMessageViewModel> {
    /**
     * True when the awaited page should be appended rather than replace the list; code outside the
     * instance reads and sets it through the static accessors below.
     */
    public boolean isLoadingMore;
    public MessageAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CustomerCareMessageActivity.class);
        // A context that is not an activity has no task of its own, so the intent needs the
        // new-task flag to be started from it.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isLoadingMore(CustomerCareMessageActivity activity) {
        return activity.isLoadingMore;
    }

    public static void setLoadingMore(CustomerCareMessageActivity activity, boolean loadingMore) {
        activity.isLoadingMore = loadingMore;
    }

    public static CustomerCareMessageViewModel getViewModel(CustomerCareMessageActivity activity) {
        return activity.getViewModel();
    }

    @Override
    public Class<CustomerCareMessageViewModel> getViewModelClass() {
        return CustomerCareMessageViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_care_message;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter();
        adapter.setOnItemClickListener(new CustomerCareItemClickListener(this));
        adapter.setOnLoadMoreListener(new CustomerCareLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(() -> {
            // Clears any pending append before asking again, so the fresh first page replaces the
            // rows instead of being added after them.
            isLoadingMore = false;
            getViewModel().fetchList(true);
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // The first page is requested as a refresh; with isLoadingMore still false, its answer
        // replaces the empty adapter.
        getViewModel().fetchList(true);
    }

    @Override
    public void observeData() {
        observe(getViewModel().getMessages(), new CustomerCareMessageHandler(this), new ResourceErrorReference(this), false);
    }

    /** A page of conversations: a refresh replaces the list, a further page is appended. */
    public static void handleMessageResponse(CustomerCareMessageActivity activity, MessageResponse response) {
        List<MessageListBean> list = response.getList();
        // The spinner is stopped on every page, an empty one included.
        activity.refreshLayout.setRefreshing(false);
        if (activity.isLoadingMore) {
            // A null list on an appended page is skipped and the rows stay as they are, while on a
            // refresh a null list is passed to setNewData as it is.
            if (list != null) activity.adapter.addData(list);
        } else {
            activity.adapter.setNewData(list);
        }
        // Reset after every page, so a later page is appended only if the flag is set again.
        activity.isLoadingMore = false;
        // With more pages, loading at the list end is re-armed; without them the end is marked and
        // no further page is asked for.
        if (response.getHasMore()) {
            activity.adapter.loadMoreComplete();
        } else {
            activity.adapter.loadMoreEnd();
        }
    }
}
