/*
 * Callback that takes a gift system response and posts it as a success on the chat view model's
 * gift system live data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.GiftSystemResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class ChatGiftConsumer<T> implements Consumer<GiftSystemResponse> {
    public final ChatViewModel this$0;

    public ChatGiftConsumer(ChatViewModel $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void accept(GiftSystemResponse it) {
        ChatViewModel chatViewModel = this.this$0;
        MutableLiveData<Resource2<GiftSystemResponse>> liveData = chatViewModel.getGiftSystemLiveData();
        // A null response fails this check and throws, so nothing is posted for it.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ChatViewModel.accessPostSuccess(chatViewModel, liveData, it);
    }
}
