/*
 * Forwards a string picked through a dialog callback to the chat activity's view model as a reward
 * request, after checking that the value is not null.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class ChatValueSelector implements DialogHelper.StringCallback {
    public final ChatActivity this$0;

    public ChatValueSelector(ChatActivity chatActivity) {
        this.this$0 = chatActivity;
    }

    @Override
    public final void onValueSelected(String str) {
        ChatViewModel viewModel = ChatActivity.getViewModel(this.this$0);
        Intrinsics.checkNotNullExpressionValue(str, "mid");
        viewModel.receiveReward(str);
    }
}
