/*
 * Turns incoming GiftPushMessage socket messages into a ReceiveGiftPushModel and posts it,
 * together with the message type, on the default EventBus. Messages of any other type are ignored.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.obnotro.pure.model.ReceiveGiftPushModel;

public final class GiftPushMessageHandler implements MessageHandler2 {
    @Override
    public void onMessage(SocketMessage msg) {
        // A null message throws before the type check.
        Intrinsics.checkNotNullParameter(msg, "message");
        if (msg instanceof GiftPushMessage) {
            ReceiveGiftPushModel model = new ReceiveGiftPushModel();
            GiftPushMessage giftMessage = (GiftPushMessage) msg;
            // The sender id is taken from the message's aid field.
            model.sendId = giftMessage.aid;
            model.receiveId = giftMessage.receiveId;
            model.receiveName = giftMessage.receiveName;
            model.sendName = giftMessage.sendName;
            model.head = ((GiftPushMessage) msg).head;
            model.gicon = ((GiftPushMessage) msg).gicon;
            model.giftid = ((GiftPushMessage) msg).gid;
            // Stores the negated price, so a price of 50 is posted as -50 beans.
            model.beans = -((GiftPushMessage) msg).price;
            model.timestamp = ((GiftPushMessage) msg).timestamp;
            model.number = ((GiftPushMessage) msg).gnum;
            model.gname = ((GiftPushMessage) msg).gname;
            model.giftShowName = ((GiftPushMessage) msg).giftShowName;
            model.device = ((GiftPushMessage) msg).device;
            model.toAll = ((GiftPushMessage) msg).toAll;
            // Subscribers to ReceiveGiftPushItem on the default bus receive this item.
            EventBus.getDefault().post(new ReceiveGiftPushItem(model, ((GiftPushMessage) msg).type));
        }
    }
}
