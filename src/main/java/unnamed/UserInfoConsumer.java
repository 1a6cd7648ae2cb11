/*
 * Posts each UserInfoResponse it receives into ChatViewModel's user-info LiveData as a success.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class UserInfoConsumer<T> implements Consumer<UserInfoResponse> {
    public final ChatViewModel viewModel;

    public UserInfoConsumer(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void accept(UserInfoResponse userInfoResponse) {
        ChatViewModel chatViewModel = this.viewModel;
        MutableLiveData<Resource2<UserInfoResponse>> userInfoLiveData = chatViewModel.getUserInfoLiveData();
        // A null response makes this check throw, so nothing is posted for it.
        Intrinsics.checkExpressionValueIsNotNull(userInfoResponse, "it");
        ChatViewModel.accessPostSuccess(chatViewModel, userInfoLiveData, userInfoResponse);
    }
}
