/*
 * Success callback of FollowedListViewModel's page request, built with that request's isRefresh
 * flag.
 */
package unnamed;

import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.main.followings.FollowedListViewModel;

/**
 * Posts each loaded page of followed users as a success, marked as a first or a next page.
 */
public final class FollowedListConsumer implements Consumer<PageResult<UserListResponse.SingleChatBean>> {
    public final FollowedListViewModel viewModel;
    public final boolean isRefresh;

    public FollowedListConsumer(FollowedListViewModel viewModel, boolean isRefresh) {
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public final void accept(PageResult<UserListResponse.SingleChatBean> page) {
        // Set before posting because FollowPresenter.onPageLoaded, reached through
        // FollowedPageHandler, clears its rows only when isRefresh is true.
        page.setRefresh(this.isRefresh);
        FollowedListViewModel.accessPostSuccess(this.viewModel, this.viewModel.getLiveData(), page);
    }
}
