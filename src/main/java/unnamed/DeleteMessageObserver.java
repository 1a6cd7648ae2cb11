/*
 * Forwards a delete-message response to ChatViewModel through accessPostSuccess, which is handed
 * the delete LiveData explicitly; T is not used.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;


/** The answer goes to ChatViewModel's getDelMsgLiveData. */
public final class DeleteMessageObserver<T> implements Consumer<ActionResponse> {
    public final ChatViewModel viewModel;

    public DeleteMessageObserver(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ActionResponse it) {
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getDelMsgLiveData(), it);
    }
}
