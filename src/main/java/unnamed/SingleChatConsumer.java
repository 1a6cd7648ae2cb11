/*
 * Consumer that forwards each page of single-chat results to the view model's LiveData as a
 * success through UserSearchViewModel.postSuccess.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserListResponse;

public final class SingleChatConsumer<T> implements Consumer<PageResult<UserListResponse.SingleChatBean>> {
    public final UserSearchViewModel viewModel;

    public SingleChatConsumer(UserSearchViewModel userSearchViewModel) {
        this.viewModel = userSearchViewModel;
    }

    @Override
    public final void accept(PageResult<UserListResponse.SingleChatBean> pageResult) {
        UserSearchViewModel userSearchViewModel = this.viewModel;
        MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>> liveData = userSearchViewModel.getLiveData();
        // Throws before posting if the page is null, so postSuccess never receives null.
        Intrinsics.checkNotNullExpressionValue(pageResult, "it");
        UserSearchViewModel.postSuccess(userSearchViewModel, liveData, pageResult);
    }
}
