/*
 * Overwrites the mid of each reward answer with the one captured at construction, before posting.
 * Observers of the received-reward LiveData therefore already see that mid when the success
 * arrives.
 */
package unnamed;

import com.obnotro.pure.model.ReceivedRewardResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

/** A claimed reward: the answer is tied to the message (mid) that carried it. */
public final class ChatRewardConsumer implements Consumer<ReceivedRewardResponse> {
    public final ChatViewModel viewModel;
    public final String mid;

    public ChatRewardConsumer(ChatViewModel viewModel, String mid) {
        this.viewModel = viewModel;
        this.mid = mid;
    }

    @Override
    public final void accept(ReceivedRewardResponse it) {
        it.mid = mid;
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getReceivedRewardLiveData(), it);
    }
}
