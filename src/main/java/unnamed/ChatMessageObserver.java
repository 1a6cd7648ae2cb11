/*
 * When given a Disposable, ignores it and calls ChatViewModel.accessPostLoading with the view
 * model and that model's send-gift LiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class ChatMessageObserver<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel model = this.viewModel;
        ChatViewModel.accessPostLoading(model, model.getSendGiftLiveData());
    }

    public ChatMessageObserver(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
