/*
 * Answers the list adapter's load-more request by calling fetchFollowedList(false) on the
 * presenter's view model.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class FollowLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final FollowPresenter presenter;

    public FollowLoadMoreListener(FollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLoadMoreRequested() {
        FollowPresenter.getViewModel(this.presenter).fetchFollowedList(false);
    }
}
