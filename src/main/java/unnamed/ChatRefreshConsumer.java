/*
 * Runs when a subscription starts. It passes the held ChatViewModel and the live data from its
 * getSendMsgLiveData to the static ChatViewModel.accessPostLoading.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class ChatRefreshConsumer<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public ChatRefreshConsumer(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel.accessPostLoading(this.viewModel, this.viewModel.getSendMsgLiveData());
    }
}
