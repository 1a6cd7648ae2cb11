/*
 * Receives a Disposable, ignores it, and passes the chat view model and its send-message live data
 * to ChatViewModel.accessPostLoading.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class ChatModelConsumer<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public ChatModelConsumer(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable it) {
        ChatViewModel.accessPostLoading(this.viewModel, this.viewModel.getSendMsgLiveData());
    }
}
