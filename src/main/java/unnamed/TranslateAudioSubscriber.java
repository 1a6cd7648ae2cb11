/*
 * Success callback for an audio translation request: the TranslateTextResponse is posted as a
 * success, unchanged, through ChatViewModel's accessor.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;
import com.obnotro.pure.model.response.TranslateTextResponse;

/** The answer goes to ChatViewModel's getTranslateAudioLiveData. */
public final class TranslateAudioSubscriber<T> implements Consumer<TranslateTextResponse> {
    public final ChatViewModel viewModel;

    public TranslateAudioSubscriber(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(TranslateTextResponse it) {
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getTranslateAudioLiveData(), it);
    }
}
