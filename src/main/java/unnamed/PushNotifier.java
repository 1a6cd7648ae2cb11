/*
 * Builds a NotificationInfo for three kinds of push, a user, a received gift and a chat message,
 * and hands each to PushNotificationHandler.execute inside a ShowNotificationTask, always with
 * false. Each method fills a Custom block with the sender's aid, name and head, then sets the type
 * string t, title, body and icon. Most titles and bodies come from string resources of the given
 * Context; the message push uses the sender name and message text directly.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.obnotro.pure.model.NotificationInfo;
import com.obnotro.pure.model.ReceiveGiftPushModel;

public class PushNotifier {

    public static void showUserNotification(Context context,
                                            String name,
                                            String head,
                                            String aid) {
        NotificationInfo info = new NotificationInfo();
        NotificationInfo.Custom custom = new NotificationInfo.Custom();
        custom.aid = aid;
        custom.name = name;
        custom.head = head;

        // The user push always uses type 1001, while the other two take their type from pushType.
        info.t = String.valueOf(1001);
        info.title = name;
        info.body = context.getResources().getString(2131821126);
        info.icon = head;
        info.custom = custom;
        PushNotificationHandler.execute(new ShowNotificationTask(context, info), false);
    }

    public static void showGiftNotification(Context context,
                                            ReceiveGiftPushModel model,
                                            int pushType) {
        NotificationInfo info = new NotificationInfo();
        NotificationInfo.Custom custom = new NotificationInfo.Custom();
        custom.name = model.sendName;
        custom.head = model.head;
        custom.aid = model.sendId;

        info.t = String.valueOf(pushType);
        info.title = context.getResources().getString(2131821284);
        String giftName;
        // A non-empty giftShowName wins; when it is null or empty, the raw gname is shown instead.
        if (TextUtils.isEmpty(model.giftShowName)) {
            giftName = model.gname;
        } else {
            giftName = model.giftShowName;
        }
        // The body format receives three arguments in order: the gift name, the count as a string,
        // and the sender name.
        info.body = context.getResources().getString(2131821283, giftName, String.valueOf(model.number), model.sendName);
        info.icon = model.head;
        info.custom = custom;
        // Only the gift push also carries the whole model, serialized to JSON, in data.
        info.data = JsonUtils.toJson(model);
        PushNotificationHandler.execute(new ShowNotificationTask(context, info), false);
    }

    public static void showMessageNotification(Context context,
                                               ChatMessage message, int pushType) {
        // A null message shows nothing.
        if (message == null) {
            return;
        }
        NotificationInfo info = new NotificationInfo();
        NotificationInfo.Custom custom = new NotificationInfo.Custom();
        custom.aid = message.aid;
        custom.name = message.name;
        custom.head = message.head;

        info.custom = custom;
        info.t = String.valueOf(pushType);
        info.title = TextUtils.isEmpty(message.name) ? "Test title" : message.name;

        // Only these four types assign a body; any other messageType leaves body unassigned.
        if (message.messageType == MessageType.Type.TEXT.getValue()) {
            info.body = TextUtils.isEmpty(message.msg) ? "Test body" : message.msg;
        } else if (message.messageType == MessageType.Type.VOICE.getValue()) {
            info.body = context.getString(2131821461);
        } else if (message.messageType == MessageType.Type.IMAGE.getValue()) {
            info.body = context.getString(2131821185);
        } else if (message.messageType == MessageType.Type.VIDEO.getValue()) {
            info.body = context.getString(2131820645);
        }

        info.icon = message.head;
        PushNotificationHandler.execute(new ShowNotificationTask(context, info), false);
    }

}
