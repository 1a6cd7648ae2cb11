/*
 * Forwards each received gift push to the owning chat activity's gift handling, acting as a
 * one-argument function whose return value is a unit-like constant.
 */
package unnamed;

import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import kotlin.jvm.internal.Lambda;

public final class ChatGiftHandler extends Lambda implements Function1 {
    public final ChatActivity outer;

    public ChatGiftHandler(ChatActivity $outer) {
        super(1);
        this.outer = $outer;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast is unchecked, so an argument that is not a gift push model throws
        // ClassCastException here.
        onGiftPush((ReceiveGiftPushModel) obj);
        return VoidResult.INSTANCE;
    }

    public final void onGiftPush(ReceiveGiftPushModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ChatActivity.handleGiftPush(this.outer, it);
    }
}
