/*
 * Carries a match signal and serializes it. getType reports SEND_REAL_MATCH_COMMAND, and encode
 * copies the fields into an EventProto.EventRecord, storing matchId in the record's label. The
 * constructor never sets timestamp, so it encodes as 0 unless it is assigned before encode is
 * called.
 */
package unnamed;

/**
 * declare:发送匹配信令
 */
public class MatchCommandMessage extends NoOpMessage {
    public int timestamp; //匹配时间戳
    public String matchId; //匹配id
    public String aid; //用户id
    public int action; //产生数据的行为
    public int reason; // 匹配原因

    public MatchCommandMessage(String matchId,String aid,int action,int reason) {
        this.matchId = matchId;
        this.aid = aid;  //用户id
        this.action = action;//产生数据的行为
        this.reason = reason;// 匹配原因
    }

    /**
     * 返回消息类型
     */
    @Override
    public int getType() {
        return MessageType.SEND_REAL_MATCH_COMMAND.getMsgType();
    }

    /**
     * 对消息携带数据进行protobuf序列化
     * */
    @Override
    public byte[] encode() {
        EventProto.EventRecord.Builder builder = EventProto.EventRecord.newBuilder();
        builder.setAction(action);
        // Generated protobuf string setters throw NullPointerException on null, so aid and matchId
        // must be non-null before encode is called.
        builder.setAid(aid);
        builder.setLabel(matchId);
        builder.setReason(reason);
        builder.setTimestamp(timestamp);
        EventProto.EventRecord build = builder.build();
        return build.toByteArray();
    }

    @Override
    public String toString() {
        return "发送匹配信令 " + "{" +
                "header=" + header +
                ", timestamp=" + timestamp +
                ", matchId='" + matchId + '\'' +
                ", aid='" + aid + '\'' +
                ", action=" + action +
                ", reason=" + reason +
                '}';
    }

}
