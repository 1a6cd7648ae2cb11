/*
 * Callback that takes a send-message response and posts it as a success on the user list view
 * model's say-hi live data. A null response fails the null check before anything is posted.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.SendMsgResponse;
import com.obnotro.pure.mvvm.main.discover.UserListViewModel;

public final class UserListSendMsgConsumer<T> implements Consumer<SendMsgResponse> {
    public final UserListViewModel this$0;

    public UserListSendMsgConsumer(UserListViewModel $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void accept(SendMsgResponse it) {
        UserListViewModel userListViewModel = this.this$0;
        MutableLiveData<Resource2<SendMsgResponse>> liveData = userListViewModel.getSayHiLiveData();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        UserListViewModel.accessPostSuccess(userListViewModel, liveData, it);
    }
}
