package unnamed;

import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.main.discover.UserListViewModel;

/**
 * Posts each loaded page of users as a success.
 */
public final class UserListConsumer implements Consumer<PageResult<UserListResponse.SingleChatBean>> {
    public final UserListViewModel viewModel;

    public UserListConsumer(UserListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(PageResult<UserListResponse.SingleChatBean> page) {
        UserListViewModel.accessPostSuccess(this.viewModel, this.viewModel.getLiveData(), page);
    }
}
