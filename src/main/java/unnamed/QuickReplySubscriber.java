/*
 * Consumer of one page of quick replies. Each page it receives is posted whole through
 * ChatViewModel.accessPostSuccess, without any filtering.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;
import com.obnotro.pure.model.QuickReplyResponse;

/** The answer goes to ChatViewModel's getQuickReplyLiveData. */
public final class QuickReplySubscriber<T> implements Consumer<PageResult<QuickReplyResponse>> {
    public final ChatViewModel viewModel;

    public QuickReplySubscriber(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(PageResult<QuickReplyResponse> it) {
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getQuickReplyLiveData(), it);
    }
}
