/*
 * Success callback of the followers page request: it posts each PageResult unchanged to
 * getFollowersListLiveData through the static access$postSuccess and sets no refresh flag, since
 * FollowersFragment.updateList takes that flag as its own argument.
 */
package unnamed;

import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.followers.FollowersListViewModel;

/**
 * Posts each loaded page of followers as a success.
 */
public final class FollowersPageConsumer implements Consumer<PageResult<UserListResponse.SingleChatBean>> {
    public final FollowersListViewModel viewModel;

    public FollowersPageConsumer(FollowersListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(PageResult<UserListResponse.SingleChatBean> page) {
        FollowersListViewModel.access$postSuccess(this.viewModel, this.viewModel.getFollowersListLiveData(), page);
    }
}
