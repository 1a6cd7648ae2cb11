/*
 * Function object called with the result of sending a chat text. It first passes the result's data
 * to the chat screen and then branches on the error code. Code 10 asks the IM manager to send
 * scene 1 for the chat's aid and shows the message-limit dialog. Any other code records a
 * failed-send analytics event and hands the result to the screen's failure handler.
 */
package unnamed;

import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import kotlin.jvm.internal.Lambda;

public final class SendTextCallback extends Lambda implements Function1 {
    public final ChatActivity this$0;

    public SendTextCallback(ChatActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    public final void onSendResult(Resource2<SendTextBean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ChatActivity.onTextSent(this.this$0, it.getData());
        if (it.getErrorCode() == 10) {
            ImManager imManager = ImManager.getInstance();
            String caller = ChatActivity.getAid(this.this$0);
            imManager.sendScene(1, caller);
            DialogHelper.showSendMessageLimitDialog(this.this$0);
        } else {
            Analytics analytics = Analytics.getInstance();
            String event = "chat_send_msg_failed";
            analytics.trackEvent(event);
            ChatActivity.onSendFailed(this.this$0, it);
        }

    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to Resource2 without a check and returns the shared VoidResult
        // instance as the function's result.
        this.onSendResult((Resource2) o);
        return VoidResult.INSTANCE;
    }
}
