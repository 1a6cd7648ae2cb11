/*
 * Defines an incoming message that decodes a protobuf EventRecord body into its five public
 * fields. It reports its type as RECV_REAL_MATCH_COMMAND and prints all fields, together with the
 * inherited header, in toString.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class RealMatchCommand extends EmptyBodyMessage {

    public int timestamp;
    public String matchId;
    public String aid;
    public int action;
    public int reason;


    @Override
    public void parseBytes(byte[] body) {
        try {
            EventProto.EventRecord record = EventProto.EventRecord.parseFrom(body);
            if(record != null){
                this.aid = record.getAid();
                // The record's label is stored as matchId.
                this.matchId = record.getLabel();
                this.reason = record.getReason();
                this.action = record.getAction();
                this.timestamp = record.getTimestamp();
            }
        } catch (InvalidProtocolBufferException e) {
            // If the body fails to parse, only a stack trace is printed. The fields keep their
            // previous values, which are 0 or null on a new object.
            e.printStackTrace();
        }
    }

    @Override
    public int getType() {
        return MessageType.RECV_REAL_MATCH_COMMAND.getMsgType();
    }

    @Override
    public String toString() {
        return "收到匹配信令 {" +
                "header=" + header +
                ", timestamp=" + timestamp +
                ", matchId='" + matchId + '\'' +
                ", aid='" + aid + '\'' +
                ", action=" + action +
                ", reason=" + reason +
                '}';
    }
}
