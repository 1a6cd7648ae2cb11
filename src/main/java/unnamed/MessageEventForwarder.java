package unnamed;

public final class MessageEventForwarder implements MessageHandler {
    @Override
    public void onMessage(SocketMessage message) {
        NullChecks.checkNotNullParameter(message, "message");
        // Only MoneyChangeEvent messages are posted; other messages are dropped.
        if (message instanceof MoneyChangeEvent) {
            EventDispatcher.getDefault().post(message);
        }
    }
}
