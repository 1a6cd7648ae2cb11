/*
 * A one-argument Kotlin function used as the click handler of a gift notice. It holds the popup,
 * the app as a context and the pushed gift item.
 */
package unnamed;

import android.widget.PopupWindow;

import com.obnotro.pure.core.App;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on the notice of a gift that came in: the notice closes and the chat with its sender opens,
 * as the gift's system notification (MessageNotificationIntent) does.
 */
public final class RankDetailClickListener extends Lambda implements Function1 {
    public final App app;
    public final PopupWindow popupWindow;
    public final ReceiveGiftPushItem event;

    public RankDetailClickListener(App app, PopupWindow popupWindow, ReceiveGiftPushItem event) {
        super(1);
        this.app = app;
        this.popupWindow = popupWindow;
        this.event = event;
    }

    @Override
    public Object invoke(Object view) {
        // The notice is dismissed first, so it is gone before the chat screen starts.
        popupWindow.dismiss();
        // The app serves as the start context. The sender's id, name and head image come from the
        // gift's model, passed with the literal "notification" and false.
        ChatActivity.start(app, event.model.sendId, event.model.sendName, event.model.head, "notification", false);
        return VoidResult.INSTANCE;
    }
}
