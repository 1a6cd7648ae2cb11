/*
 * Subscribe-time callback for a text translation request; the Disposable is not used, and the
 * loading state is posted before any answer arrives.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

import io.reactivex.disposables.Disposable;

/** On subscribe: ChatViewModel's getTranslateTextLiveData shows loading. */
public final class TranslateTextAction<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public TranslateTextAction(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel.accessPostLoading(viewModel, viewModel.getTranslateTextLiveData());
    }
}
