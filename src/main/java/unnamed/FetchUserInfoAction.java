/*
 * Subscribe hook for ChatViewModel's user info request: each time a subscription starts, it gives
 * getUserInfoLiveData to the static accessPostLoading, so that LiveData reports loading before the
 * info arrives.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

import io.reactivex.disposables.Disposable;

/** On subscribe: ChatViewModel's getUserInfoLiveData shows loading. */
public final class FetchUserInfoAction<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public FetchUserInfoAction(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel.accessPostLoading(viewModel, viewModel.getUserInfoLiveData());
    }
}
