/*
 * Outgoing message carrying a call command with action, cid, aid and reason. It reports the
 * SEND_VIDEO_CHAT_COMMAND type and encodes itself as an ActionRecord protobuf for sending.
 */
package unnamed;

public class VideoChatCommandMessage2 extends NoOpMessage {
    public int action;
    public String cid;
    public String aid;
    public int reason;

    public VideoChatCommandMessage2(int action, String cid, String aid, int reason) {
        super();
        this.action = action;
        this.cid = cid;
        this.aid = aid;
        this.reason = reason;
    }

    @Override
    public int getType() {
        return MessageType.SEND_VIDEO_CHAT_COMMAND.getMsgType();
    }

    @Override
    public byte[] encode() {
        EventProto.ActionRecord.Builder messageBuilder = EventProto.ActionRecord.newBuilder();
        messageBuilder.setAction(action);
        // A null cid is sent as an empty string; aid is passed as it stands, with no null
        // substitution.
        messageBuilder.setCid(cid == null ? "" : cid);
        messageBuilder.setAid(aid);
        messageBuilder.setReason(reason);
        // The four fields set here are the only ones in the built record.
        return messageBuilder.build().toByteArray();
    }

    @Override
    public String toString() {
        // The output includes the header inherited from NoOpMessage along with the four fields.
        return "发送通话命令消息{" +
                "header=" + header +
                ", action=" + action +
                ", cid='" + cid + '\'' +
                ", aid='" + aid + '\'' +
                ", reason=" + reason +
                '}';
    }
}
