/*
 * A server heartbeat message with no body to parse, whose toString shows only the header.
 */
package unnamed;

public class HeartbeatMessage2 extends EmptyBodyMessage {
    @Override
    public void parseBytes(byte[] body) {
    }

    @Override
    public int getType() {
        return MessageType.RECV_SERVER_HEARTBEAT.getMsgType();
    }

    @Override
    public String toString() {
        return "收到服务端心跳消息{header=" + header + "}";
    }
}
