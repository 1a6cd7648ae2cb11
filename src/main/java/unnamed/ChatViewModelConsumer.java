/*
 * Consumer of a Disposable that ignores the disposable and calls ChatViewModel.accessPostLoading
 * with the held view model and its quick-reply live data.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class ChatViewModelConsumer<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public ChatViewModelConsumer(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel.accessPostLoading(this.viewModel, this.viewModel.getQuickReplyLiveData());
    }
}
