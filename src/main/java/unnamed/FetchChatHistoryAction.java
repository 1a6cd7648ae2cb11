/*
 * Subscribe hook for ChatViewModel's chat history request: each time a subscription starts, it
 * passes getChatHistoryLiveData to the static accessPostLoading, so that LiveData reports loading
 * before any history arrives.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

import io.reactivex.disposables.Disposable;

/** On subscribe: ChatViewModel's getChatHistoryLiveData shows loading. */
public final class FetchChatHistoryAction<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public FetchChatHistoryAction(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel.accessPostLoading(viewModel, viewModel.getChatHistoryLiveData());
    }
}
