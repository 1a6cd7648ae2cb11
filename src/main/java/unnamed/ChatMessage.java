/*
 * Decodes a socket message body as an EventProto.FeedItem and copies its fields into public
 * fields; getType reports the single-chat receive type. A body that fails to parse only prints the
 * stack trace. toString renders the header and main fields for logs.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A received single chat message (RECV_SINGLE_CHAT, a FeedItem): aid and name are the sender's,
 * messageType the kind of content (MessageType.Type); a system message (enabled) has its kind in type.
 */
public class ChatMessage extends BaseMessage {
    public String aid;
    public String name;
    public String head;
    public String msg;
    public String mid;
    public int messageType;
    public int type;
    public int timestamp;
    public int vipLevel;
    public boolean enabled;

    @Override
    public int getType() {
        return MessageType.RECV_SINGLE_CHAT.getMsgType();
    }

    @Override
    public void parseBytes(byte[] body) {
        try {
            // parseFrom throws before any assignment, so a bad body leaves every field at its
            // default: null strings, zeros and false.
            EventProto.FeedItem item = EventProto.FeedItem.parseFrom(body);
            aid = item.getAid();
            name = item.getName();
            head = item.getHead();
            msg = item.getMsg();
            mid = item.getMid();
            messageType = item.getMsgContentType();
            type = item.getType();
            timestamp = item.getTimestamp();
            enabled = item.getSystem();
            vipLevel = item.getVipLevel();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // head, enabled and vipLevel are left out of this text.
        return "收到单聊消息{header=" + header + ", aid='" + aid + "', name='" + name + "', messageType=" + messageType
                + ", type=" + type + ", msg='" + msg + "', mid='" + mid + "', timestamp=" + timestamp + '}';
    }
}
