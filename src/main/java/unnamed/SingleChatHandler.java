/*
 * Socket handler for received single-chat frames: a ChatMessage is wrapped in a ChatMessageEvent
 * and posted on the default EventBus, and any other message type is dropped.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/** RECV_SINGLE_CHAT: hands the received chat message to the screens on the event bus. */
public final class SingleChatHandler implements MessageHandler2 {
    @Override
    public void onMessage(SocketMessage message) {
        if (message instanceof ChatMessage) {
            EventBus.getDefault().post(new ChatMessageEvent((ChatMessage) message));
        }
    }
}
