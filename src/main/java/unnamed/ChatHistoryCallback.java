/*
 * A Kotlin one-argument function that takes a chat history response and passes it, along with its
 * refresh flag, to ChatActivity.applyChatHistory for the held activity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import com.obnotro.pure.model.response.ChatHistoryResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class ChatHistoryCallback extends Lambda implements Function1 {
    public final ChatActivity chatActivity;

    @Override
    public Object invoke(Object v) {
        // The untyped argument is cast, so any value that is not a ChatHistoryResponse throws
        // ClassCastException; the result is always Unit.
        this.onChatHistory((ChatHistoryResponse) v);
        return Unit.INSTANCE;
    }

    public final void onChatHistory(ChatHistoryResponse it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        ChatActivity.applyChatHistory(this.chatActivity, it.isRefresh(), it);
    }

    public ChatHistoryCallback(ChatActivity activity) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.chatActivity = activity;
    }
}
