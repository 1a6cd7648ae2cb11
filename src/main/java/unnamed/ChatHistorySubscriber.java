/*
 * Hands each emitted history page, unchanged, to the view model's static accessPostSuccess
 * together with its chat history LiveData, so observers of that LiveData receive it as a success.
 */
package unnamed;

import com.obnotro.pure.model.response.ChatHistoryResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

/** A page of chat history goes to ChatViewModel's getChatHistoryLiveData. */
public final class ChatHistorySubscriber implements Consumer<ChatHistoryResponse> {
    public final ChatViewModel viewModel;

    public ChatHistorySubscriber(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ChatHistoryResponse it) {
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getChatHistoryLiveData(), it);
    }
}
