/*
 * A socket message whose body is a protobuf MatchRequest. parseBytes copies its five fields into
 * public fields, and toString prints some of them for logs.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** RECV_MATCH_VIDEO_CHAT_REQUEST: a matched user asks for a call; timestamp in the server's seconds. */
public class MatchChatRequest extends BaseMessage {
    public String matchId;
    public String aid;
    public String name;
    public String head;
    public long timestamp;

    @Override
    public int getType() {
        return MessageType.RECV_MATCH_VIDEO_CHAT_REQUEST.getMsgType();
    }

    @Override
    public void parseBytes(byte[] body) {
        try {
            // parseFrom throws on malformed bytes. The catch then leaves every field as it was,
            // which is null or 0 on a fresh object.
            EventProto.MatchRequest request = EventProto.MatchRequest.parseFrom(body);
            matchId = request.getMatchId();
            aid = request.getAid();
            name = request.getName();
            head = request.getHead();
            timestamp = request.getTimestamp();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // name and head are left out of the log text.
        return "收到匹配通话请求{header=" + header + ", matchId='" + matchId + "', aid='" + aid + "', timestamp=" + timestamp + '}';
    }
}
