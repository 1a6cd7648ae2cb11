/*
 * Receives a Disposable, ignores it, and calls ChatViewModel.accessPostLoading with the held view
 * model and that model's translate-audio LiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class ChatRefreshConsumer2<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public ChatRefreshConsumer2(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel model = this.viewModel;
        ChatViewModel.accessPostLoading(model, model.getTranslateAudioLiveData());
    }
}
