package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

final class ChatDeleteLoadingConsumer<T> implements Consumer<Disposable> {

    public ChatDeleteLoadingConsumer(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    public final void accept(Disposable disposable) {
        // Posts loading to the delete-message LiveData. The Disposable argument is ignored.
        ChatViewModel.postLoading(this.viewModel, this.viewModel.getDelMsgLiveData());
    }

    public final ChatViewModel viewModel;
}
