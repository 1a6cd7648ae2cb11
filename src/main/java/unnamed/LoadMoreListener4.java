/*
 * Load-more listener for a BaseQuickAdapter list that forwards every load-more request to
 * UserListFragment.performLoadMore, called with the fragment it was built with.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LoadMoreListener4 implements BaseQuickAdapter.RequestLoadMoreListener {

    public final UserListFragment fragment;

    public LoadMoreListener4(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        UserListFragment.performLoadMore(this.fragment);
    }
}
