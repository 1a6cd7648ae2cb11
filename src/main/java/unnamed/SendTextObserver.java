/*
 * Consumer for a send-message response that fills in the pending text bean and reports it as sent.
 */
package unnamed;

import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.response.SendMsgResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

/**
 * 文本发送
 *
 */
public final class SendTextObserver<T> implements Consumer<SendMsgResponse> {

    public final ChatViewModel viewModel;

    public final SendTextBean sendTextBean;

    public SendTextObserver(ChatViewModel viewModel, SendTextBean sendTextBean) {
        this.viewModel = viewModel;
        this.sendTextBean = sendTextBean;
    }

    @Override
    public final void accept(SendMsgResponse it) {
        // The server's mid is copied onto the bean before posting, so the posted bean carries its
        // assigned id.
        sendTextBean.mid = it.mid;
        ChatViewModel.accessPostSuccess(viewModel,viewModel.getSendMsgLiveData(),sendTextBean);
    }
}
