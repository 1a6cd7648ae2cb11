/*
 * Handshake acknowledgement: parseBytes decodes the payload as an EventProto.Status2 and copies
 * its code and message into the fields that getCode and toString read.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class HandshakeAckMessage extends EmptyBodyMessage {

    public int code;

    public String mMessage;

    @Override
    public void parseBytes(byte[] data) {
        try {
            EventProto.Status2 status = EventProto.Status2.parseFrom(data);
            if (status != null) {
                code = status.getCode();
                mMessage = status.getMsg();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public int getCode() {
        return code;
    }

    @Override
    public int getType() {
        // Identifies this message as HANDSHAKE_ACK through the MessageType enum.
        return MessageType.HANDSHAKE_ACK.getMsgType();
    }

    @Override
    public String toString() {
        return "收到握手消息响应{" +
                "header=" + header +
                ", mCode=" + code +
                ", mMessage='" + mMessage + '\'' +
                '}';
    }
}
