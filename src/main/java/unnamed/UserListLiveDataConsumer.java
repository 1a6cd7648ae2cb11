/*
 * A consumer that posts each received page of user-list results as a success into the view model's
 * LiveData. It looks up the LiveData, null-checks the page, and hands both to accessPostSuccess.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.main.discover.UserListViewModel;

public final class UserListLiveDataConsumer<T> implements Consumer<PageResult<UserListResponse.SingleChatBean>> {
    public final UserListViewModel viewModel;

    public UserListLiveDataConsumer(UserListViewModel userListViewModel) {
        this.viewModel = userListViewModel;
    }

    @Override
    public final void accept(PageResult<UserListResponse.SingleChatBean> responseCallback) {
        UserListViewModel userListViewModel = this.viewModel;
        MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>> liveData = userListViewModel.getLiveData();
        // A null page throws NullPointerException here, before anything is posted.
        Intrinsics.checkNotNullExpressionValue(responseCallback, "it");
        UserListViewModel.accessPostSuccess(userListViewModel, liveData, responseCallback);
    }
}
