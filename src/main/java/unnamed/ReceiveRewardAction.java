/*
 * Runs each time the reward request is subscribed, before any result arrives; the Disposable it
 * receives is neither kept nor used, and loading goes through ChatViewModel's static accessor.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

import io.reactivex.disposables.Disposable;

/** On subscribe: ChatViewModel's getReceivedRewardLiveData shows loading. */
public final class ReceiveRewardAction<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public ReceiveRewardAction(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel.accessPostLoading(viewModel, viewModel.getReceivedRewardLiveData());
    }
}
