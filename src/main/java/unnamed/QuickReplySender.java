/*
 * Sends a quick reply in the chat screen. It builds a send bean from the reply body, shows the
 * message locally as the current user, then hands the bean to the chat view model. It runs as a
 * Runnable and reaches the activity through the click listener's outer reference.
 */
package unnamed;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.QuickReplyResponse;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class QuickReplySender implements Runnable {
    public final ChatQuickReplyClickListener this$0;
    public final QuickReplyResponse $quickReply;

    public QuickReplySender(ChatQuickReplyClickListener listener, QuickReplyResponse response) {
        this.this$0 = listener;
        this.$quickReply = response;
    }

    @Override
    public final void run() {
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.msgBody = this.$quickReply.getBody();
        sendTextBean.msgType = MessageType.Type.IMAGE.getValue();
        sendTextBean.aid = ChatActivity.getAid(this.this$0.this$0);
        // Whole seconds: 12,345 ms becomes 12.
        sendTextBean.timestamp = System.currentTimeMillis() / 1000;
        ChatActivity chatActivity = this.this$0.this$0;
        String str = sendTextBean.msgBody;
        // The message is added to the list before the send call, so it shows at once whatever the
        // network result.
        ChatActivity.addMessage(chatActivity, str, UserInfo.INSTANCE.getUid(), sendTextBean.msgType, sendTextBean.timestamp, "", null, 0, 64, null);
        ChatActivity.getViewModel(this.this$0.this$0).sendTextMessage(sendTextBean, ChatActivity.isCustomerCare(this.this$0.this$0));
    }
}
