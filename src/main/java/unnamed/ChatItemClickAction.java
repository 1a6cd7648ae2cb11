/*
 * Kotlin one-argument function object that, when called with a clicked view, asks the chat list
 * adapter to start translating the message for the captured view holder and chat history data.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.mvvm.msg.chat.ChatListAdapter;
import kotlin.jvm.internal.Lambda;

public final class ChatItemClickAction extends Lambda implements Function1 {
    public final ChatHistoryData $data;
    public final BaseViewHolder $holder;
    public final ChatListAdapter this$0;

    public ChatItemClickAction(ChatListAdapter chatListAdapter, BaseViewHolder baseViewHolder, ChatHistoryData chatHistoryData) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.this$0 = chatListAdapter;
        this.$holder = baseViewHolder;
        this.$data = chatHistoryData;
    }

    public final void invoke(View it) {
        this.this$0.startTranslate(this.$holder, this.$data);
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for callers using the generic Function1 interface; the view itself is never used,
        // and Unit is returned because the typed overload returns nothing.
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
