/*
 * An incoming message that decodes a protobuf Bid payload into public fields, reports the
 * receive-video-chat-request message type, and builds a readable summary with toString.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class VideoChatRequest extends EmptyBodyMessage {
    public String aid;

    public int channel;

    public String name;

    public String cid;

    public int price;

    public int fromType;

    public String head;

    public int callType;

    /**
     * Stored in milliseconds after parsing.
     */
    public long timestamp;

    public int svipFreeTime;

    public boolean fakeCall;

    @Override
    public void parseBytes(byte[] bytes) {
        try {
            // A malformed payload throws InvalidProtocolBufferException, which is only printed, so
            // every field keeps its previous value.
            ChatProtos.Bid bid = ChatProtos.Bid.parseFrom(bytes);
            if (bid != null) {
                aid = bid.getAid();
                channel = bid.getChannel();
                name = bid.getName();
                cid = bid.getCid();
                head = bid.getHead();
                callType = bid.getCallType();
                timestamp = bid.getTimestamp();
                // Scaled after the assignment, so a wire value of 12 is stored as 12000.
                timestamp *= 1000L;
                // fromType comes from the Bid's state and fakeCall from its enabled flag;
                // svipFreeTime is never assigned during parsing.
                fromType = bid.getState();
                price = bid.getPrice();
                fakeCall = bid.getEnabled();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getType() {
        return MessageType.RECV_VIDEO_CHAT_REQUEST.getMsgType();
    }

    @Override
    public String toString() {
        // Includes the superclass header but leaves out fakeCall.
        return "收到通话请求{" +
                "header=" + header +
                ", aid='" + aid + '\'' +
                ", channel=" + channel +
                ", name='" + name + '\'' +
                ", cid='" + cid + '\'' +
                ", price=" + price +
                ", fromType=" + fromType +
                ", head='" + head + '\'' +
                ", callType=" + callType +
                ", timestamp=" + timestamp +
                ", svipFreeTime=" + svipFreeTime +
                '}';
    }
}
