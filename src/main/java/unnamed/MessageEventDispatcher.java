/*
 * Filters socket messages: only RealMatchCommand instances are wrapped in a MatchCommandEvent and
 * posted to the default EventBus, and all others are dropped.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class MessageEventDispatcher implements MessageHandler2 {
    @Override
    public void onMessage(SocketMessage message) {
        Intrinsics.IlIIIIllllIlIll(message, "message");
        if (message instanceof RealMatchCommand) {
            EventBus.getDefault().post(new MatchCommandEvent((RealMatchCommand) message));
        }
    }
}
