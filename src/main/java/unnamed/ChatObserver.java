/*
 * When a subscription starts, receives its Disposable and has the ChatViewModel post its loading
 * state; the disposable itself is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class ChatObserver<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public ChatObserver(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel.accessPostLoading(this.viewModel, this.viewModel.getLoadingState());
    }
}
