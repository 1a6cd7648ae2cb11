/*
 * Builds a ReceiveGiftPushModel from the gift bean, the count and the server response, then posts
 * it to the send-gift LiveData through ChatViewModel's static accessor.
 */
package unnamed;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.response.SendGiftResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

/** A sent gift: the chat shows it as this user's gift (its effect and its row) and takes its cost off the gold. */
public final class SendGiftConsumer implements Consumer<SendGiftResponse> {
    public final ChatViewModel viewModel;
    public final GiftSystemBean bean;
    public final int number;

    public SendGiftConsumer(ChatViewModel viewModel, GiftSystemBean bean, int number) {
        this.viewModel = viewModel;
        this.bean = bean;
        this.number = number;
    }

    @Override
    public final void accept(SendGiftResponse it) {
        ReceiveGiftPushModel model = new ReceiveGiftPushModel();
        model.giftid = bean.rid;
        model.gicon = bean.gicon;
        model.gname = bean.name;
        // The gift name fills both gname and giftShowName.
        model.giftShowName = bean.name;
        model.number = number;
        // As in the video chat, a gift this user sent carries its cost as negative beans.
        model.beans = -bean.price * number;
        // The time comes from the server's response, and sendId is the current user's uid, so the
        // row is shown as this user's.
        model.timestamp = it.timestamp;
        model.sendId = UserInfo.INSTANCE.getUid();
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getSendGiftLiveData(), model);
    }
}
