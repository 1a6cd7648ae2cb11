/*
 * Message for a received system notification. It reports its type code from MessageType, and it
 * fills type and desc by decoding a protobuf TypedDescription from raw bytes.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class SysNotificationMessage extends BaseMessage {
    public String desc;
    public int type;

    @Override
    public int getType() {
        return MessageType.REC_SYS_NOTIFICATION.getMsgType();
    }

    @Override
    public void parseBytes(byte[] data) {
        try {
            EventProto.TypedDescription eventItem = EventProto.TypedDescription.parseFrom(data);
            this.type = eventItem.getType();
            this.desc = eventItem.getDesc();
        } catch (InvalidProtocolBufferException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "收到系统通知{header=" + this.header + ", type=" + this.type + ", desc=" + this.desc + '}';
    }
}
