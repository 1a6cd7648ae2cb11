/*
 * Shows a pull-to-refresh list backed by BlockListViewModel. initView wires the adapter and the
 * listeners, and initData and onRestart both request the list afresh. observeData routes each
 * live-data result to BlockUserListHandler or BlackListUpdateHandler. Those handler and listener
 * classes reach back into the activity through the public static accessors, which return its
 * adapter, view model, list view and status view.
 */
package com.obnotro.pure.mvvm.block;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.pure.R;
import com.obnotro.pure.ui.adapter.BlockRecordAdapter;
import com.obnotro.pure.widgets.WarningView;
import com.obnotro.pure.widgets.easyrecyclerview.EasyRecyclerView;

import unnamed.BaseActivity;
import unnamed.BaseVmActivity;
import unnamed.BlackListItemClickListener;
import unnamed.BlackListRefreshListener;
import unnamed.BlackListUpdateHandler;
import unnamed.BlockListViewModel;
import unnamed.BlockUserListHandler;
import unnamed.Resource2;

/**
 * The users this user has blocked; a row opens that user's page, pulling refreshes the list.
 */
public final class BlackListActivity extends BaseVmActivity<BlockListViewModel> {
    /**
     * Other screens call this to open the list; it adds no extras to the intent.
     */
    public static final Launcher Companion = new Launcher();
    public final BlockRecordAdapter adapter = new BlockRecordAdapter();
    public EasyRecyclerView recyclerView;
    public WarningView statusView;

    public static final class Launcher {
        public final void startActivity(Context context) {
            context.startActivity(new Intent(context, BlackListActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    public Class<BlockListViewModel> getViewModelClass() {
        return BlockListViewModel.class;
    }

    @Override
    public void initView() {
        setTitle(R.string.black_list_title);
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        // Both views come from the shared list layout. initView must run before the static
        // accessors are used, since they return these fields.
        recyclerView = findViewById(R.id.recyclerview);
        statusView = findViewById(R.id.warning_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pulling down calls back through BlackListRefreshListener, which holds this activity.
        recyclerView.setRefreshListener(new BlackListRefreshListener(this));
        // A row tap goes to BlackListItemClickListener, which gets the activity and so the
        // adapter's data.
        adapter.setOnItemClickListener(new BlackListItemClickListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        getViewModel().fetchList(true);
    }

    /** Back from a row's page, where that user may have been unblocked: the list is read again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        getViewModel().fetchList(true);
    }

    @Override
    public void observeData() {
        observe(getViewModel().getLiveData(), new BlockUserListHandler(this), new BlackListUpdateHandler(this), true);
    }

    public static final BlockRecordAdapter getAdapter(BlackListActivity activity) {
        return activity.adapter;
    }

    public static final BlockListViewModel getViewModel(BlackListActivity activity) {
        return activity.getViewModel();
    }

    /**
     * getEmptyLayout and getRefreshLayout both return the same EasyRecyclerView, the view the
     * refresh listener is set on.
     */
    public static final EasyRecyclerView getEmptyLayout(BlackListActivity activity) {
        return activity.recyclerView;
    }

    public static final EasyRecyclerView getRefreshLayout(BlackListActivity activity) {
        return activity.recyclerView;
    }

    public static final WarningView accessStatusView(BlackListActivity activity) {
        return activity.statusView;
    }

    /**
     * A failed load: the server's message is shown.
     */
    public static final void handleResult(BlackListActivity activity, Resource2<?> resource) {
        activity.onError(resource);
    }
}
