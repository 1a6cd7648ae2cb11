/*
 * A message with no body whose type is HEARTBEAT. Its toString label is Chinese for "heartbeat
 * message", followed by the header.
 */
package unnamed;

/** The client's heartbeat, and the server's answer to it: no body. */
public class HeartbeatMessage extends EmptyBodyMessage {

    @Override
    public int getType() {
        return MessageType.HEARTBEAT.getMsgType();
    }

    @Override
    public String toString() {
        return "心跳消息{header=" + header + '}';
    }
}
