/*
 * Checks each incoming socket message and, only for a HeartbeatMessage2, sends a new
 * HeartbeatAckMessage through the client with false as the second argument; every other message is
 * ignored.
 */
package unnamed;

/** RECV_SERVER_HEARTBEAT: the server's own heartbeat is answered with HEARTBEAT_ACK. */
public final class ClientEventListener implements MessageHandler2 {
    public final MessageContext client;

    public ClientEventListener(MessageContext client) {
        this.client = client;
    }

    @Override
    public void onMessage(SocketMessage message) {
        if (message instanceof HeartbeatMessage2) {
            client.send(new HeartbeatAckMessage(), false);
        }
    }
}
