/*
 * One-argument callback for the chat bar head. The generic invoke casts its argument to View and
 * delegates, which opens the profile for the chat's aid and records an analytics event.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class ChatBarClickListener extends Lambda implements Function1 {
    public final ChatActivity activity;

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        ChatActivity.openProfile(this.activity, ChatActivity.getAid(this.activity));
        Analytics.getInstance().trackEvent("text_chat_bar_head_click");
    }

    public ChatBarClickListener(ChatActivity chatActivity) {
        // Arity 1 matches the single View parameter.
        super(1);
        this.activity = chatActivity;
    }
}
