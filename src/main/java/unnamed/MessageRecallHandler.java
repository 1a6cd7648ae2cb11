/*
 * Handles socket messages: a server ack removes its msgId from the client's recall manager, and
 * any other message is ignored.
 */
package unnamed;

public class MessageRecallHandler implements MessageHandler2 {
    public MessageContext mClient;

    public MessageRecallHandler(MessageContext client) {
        mClient = client;
    }

    @Override
    public void onMessage(SocketMessage message) {
        if (message instanceof ServerAckMessage) {
            mClient.getRecallManager().removeMessage(((ServerAckMessage) message).msgId);
        }
    }
}
