/*
 * Implementations receive each SocketMessage of their type through onMessage.
 */
package unnamed;

/** Handles one received message type; MessageRouter keeps one per type. */
public interface MessageHandler2 {
    void onMessage(SocketMessage message);
}
