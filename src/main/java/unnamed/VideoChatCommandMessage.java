/*
 * Holds a received call command decoded from protobuf bytes. parseBytes copies action, cid,
 * reason, timestamp and aid from an ActionRecord into public fields. getType reports the message
 * as RECV_VIDEO_CHAT_COMMAND, and toString prints the fields with the header.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class VideoChatCommandMessage extends BaseMessage {

    public int action;

    public String cid;

    public String aid;

    public int reason;

    public long timestamp;


    @Override
    public void parseBytes(byte[] data) {

        try {
            EventProto.ActionRecord record = EventProto.ActionRecord.parseFrom(data);
            if (record != null){
                action = record.getAction();
                cid = record.getCid();
                reason = record.getReason();
                timestamp = record.getTimestamp();
                aid = record.getAid();
            }

        } catch (InvalidProtocolBufferException e) {
            // On malformed bytes the error is only printed and the fields keep their earlier
            // values, which are zero and null on a new instance.
            e.printStackTrace();
        }
    }

    @Override
    public int getType() {
        return MessageType.RECV_VIDEO_CHAT_COMMAND.getMsgType();
    }

    @Override
    public String toString() {
        return "收到通话命令{" +
                "header=" + header +
                ", action=" + action +
                ", cid='" + cid + '\'' +
                ", aid='" + aid + '\'' +
                ", reason=" + reason +
                ", timestamp=" + timestamp +
                '}';
    }
}
