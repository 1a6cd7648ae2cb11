/*
 * Consumer that, on receiving a Disposable, calls ChatViewModel.accessPostLoading with the
 * LiveData from getDelMsgLiveData().
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class ChatViewModelConsumer2<T> implements Consumer<Disposable> {

    public ChatViewModelConsumer2(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    /**
     * The Disposable argument is unused; only the captured view model matters.
     */
    public final void accept(Disposable disposable) {
        ChatViewModel.accessPostLoading(this.viewModel, this.viewModel.getDelMsgLiveData());
    }

    public final ChatViewModel viewModel;
}
