/*
 * Sends an acknowledgement to the server as message type SERVER_RECEIVED_ACK, with a protobuf body
 * that holds the acknowledged message's id and type.
 */
package unnamed;

/**
 * The client's acknowledgement of a received message: its header id and type, so the server stops
 * resending it.
 */
public class InboundMessage extends SocketMessage {

    public final int msgId;
    public final int ackType;

    public InboundMessage(int msgId, int ackType) {
        this.msgId = msgId;
        this.ackType = ackType;
    }

    @Override
    public int getType() {
        return MessageType.SERVER_RECEIVED_ACK.getMsgType();
    }

    @Override
    public byte[] encode() {
        // The id travels in TypedMessage's count field, and the type in its type field.
        return ImProtos.TypedMessage.newBuilder().setCount(msgId).setType(ackType).build().toByteArray();
    }

    @Override
    public String toString() {
        return "发送消息确认{header=" + header + ", msgId=" + msgId + ", type=" + ackType + '}';
    }
}
