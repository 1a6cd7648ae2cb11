/*
 * SwipeRefreshLayout calls onRefresh on a pull. The listener holds no state and leaves all the
 * work to UserListFragment's static performRefresh for the fragment it was built with.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh on a user grid: reloads its first page.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UserListFragment fragment;

    public RefreshListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        UserListFragment.performRefresh(this.fragment);
    }
}
