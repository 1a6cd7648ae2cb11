/*
 * Heartbeat acknowledgement message with an empty body: parsing ignores the given bytes, and the
 * text form shows only the header.
 */
package unnamed;

public class HeartbeatAckMessage extends EmptyBodyMessage {

    @Override
    public int getType() {
        return MessageType.HEARTBEAT_ACK.getMsgType();
    }

    @Override
    public void parseBytes(byte[] msg) {}

    @Override
    public String toString() {
        return "\u6536\u5230\u5fc3\u8df3\u6d88\u606f\u54cd\u5e94{" + "header=" + header + '}';
    }
}
