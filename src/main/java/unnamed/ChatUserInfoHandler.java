/*
 * Adapts a one-argument Kotlin function to a ChatActivity: each invocation casts its argument to
 * UserInfoResponse, passes it through the Kotlin null check and hands it, with the captured
 * activity, to ChatActivity.applyUserInfo.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class ChatUserInfoHandler extends Lambda implements Function1 {
    public final ChatActivity this$0;

    public ChatUserInfoHandler(ChatActivity $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails this cast with ClassCastException before the
        // activity sees it.
        onUserInfo((UserInfoResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onUserInfo(UserInfoResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ChatActivity.applyUserInfo(this.this$0, it);
    }
}
