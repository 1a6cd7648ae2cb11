/*
 * Filters incoming socket messages and reposts only money-change events to the default event bus;
 * every other message type is ignored.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class MessageEventForwarder implements MessageHandler2 {
    @Override
    public void onMessage(SocketMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (message instanceof MoneyChangeEvent) {
            EventBus.getDefault().post(message);
        }
    }
}
