/*
 * Success consumer for a chat send request: it copies the mid from the response into the outgoing
 * SendTextBean, then passes the bean and the view model's send-message LiveData to
 * ChatViewModel.accessPostSuccess.
 */
package unnamed;

import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.response.SendMsgResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class SendMessageConsumer<T> implements Consumer<SendMsgResponse> {
    public final SendTextBean $sendTextBean;
    public final ChatViewModel this$0;

    public SendMessageConsumer(ChatViewModel chatViewModel, SendTextBean sendTextBean) {
        this.this$0 = chatViewModel;
        this.$sendTextBean = sendTextBean;
    }

    @Override
    public final void accept(SendMsgResponse it) {
        this.$sendTextBean.mid = it.mid;
        ChatViewModel.accessPostSuccess(this.this$0, this.this$0.getSendMsgLiveData(), this.$sendTextBean);
    }
}
