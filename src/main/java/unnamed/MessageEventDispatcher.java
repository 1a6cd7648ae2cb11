package unnamed;

public final class MessageEventDispatcher implements MessageHandler2 {
    @Override
    public void handleMessage(SocketMessage message) {
        Intrinsics.IlIIIIllllIlIll(message, "message");
        // Only RealMatchCommand messages are posted to the event bus; all others are ignored.
        if (message instanceof RealMatchCommand) {
            EventBus2.getDefault().post(new MatchCommandEvent((RealMatchCommand) message));
        }
    }
}
