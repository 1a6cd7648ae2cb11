package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

/**
 * Runs on subscribe, marking the quick reply data as loading before results arrive.
 */
public final class ChatViewModelConsumer<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public ChatViewModelConsumer(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel.postLoading(this.viewModel, this.viewModel.getQuickReplyLiveData());
    }
}
