/*
 * Builds the tap target of a chat notification from NotificationInfo's custom block; the
 * constructor hands the notify id to IntentBuilder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obnotro.pure.model.NotificationInfo;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

/**
 * Notification intent for a message: opens the chat with the sender the custom block names, else the
 * main screen.
 */
public class MessageNotificationIntent extends IntentBuilder implements NotificationIntent {
    public final NotificationInfo info;

    public MessageNotificationIntent(Context context, NotificationInfo info, int notifyId) {
        super(context);
        this.info = info;
        setNotifyId(notifyId);
    }

    @Override
    public Intent getIntent() {
        NotificationInfo.Custom custom = info.custom;
        // A missing custom block or aid falls back to buildDefaultIntent. Name and head may be
        // null and are passed on as they are.
        if (custom == null || custom.aid == null) {
            return buildDefaultIntent();
        }
        Intent intent = createIntent(mContext, ChatActivity.class);
        intent.putExtra("aid", custom.aid);
        intent.putExtra("name", custom.name);
        intent.putExtra("head", custom.head);
        // The "from" extra is set to "notification" for the chat screen to read.
        intent.putExtra("from", "notification");
        return intent;
    }
}
