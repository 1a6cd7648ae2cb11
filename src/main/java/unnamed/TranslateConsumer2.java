/*
 * Consumer that posts each TranslateTextResponse as a success into the chat view model's
 * translate-text LiveData through accessPostSuccess.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class TranslateConsumer2<T> implements Consumer<TranslateTextResponse> {
	public final ChatViewModel model;

	public TranslateConsumer2(ChatViewModel chatViewModel) {
		this.model = chatViewModel;
	}

	@Override
	public final void accept(TranslateTextResponse response) {
		ChatViewModel model = this.model;
		MutableLiveData<Resource2<TranslateTextResponse>> data = model.getTranslateTextLiveData();
		// A null response throws here, before anything is posted.
		Intrinsics.checkNotNullExpressionValue(response, "it");
        ChatViewModel.accessPostSuccess(model, data, response);
	}
}
