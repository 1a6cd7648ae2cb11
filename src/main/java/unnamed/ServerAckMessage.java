/*
 * Server acknowledgement message whose body is a protobuf TypedMessage; parsing copies its count
 * into msgId.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class ServerAckMessage extends ImMessage {

    public int msgId;

    @Override
    public void parseBytes(byte[] bin) {
        try {
            ImProtos.TypedMessage info = ImProtos.TypedMessage.parseFrom(bin);
            if (info != null) {
                msgId = info.getCount();
            }
        } catch (InvalidProtocolBufferException e) {
            // A malformed body is only logged, and msgId keeps its previous value, which is 0 if
            // it was never set.
            e.printStackTrace();
        }
    }

    @Override
    public int getType() {
        return MessageType.SERVER_RECEIVED_ACK.getMsgType();
    }

    @Override
    public String toString() {
        return "收到消息发送确认{" +
                "header=" + header +
                ", msgId=" + msgId +
                '}';
    }
}
