/*
 * Outgoing single-chat text message. The constructor stores the content fields, assigns a random
 * UUID as the message id and records the current time in whole seconds. encode serializes those
 * fields into an EventProto.FeedItem byte array. head, duration and isFollowed are not set by the
 * constructor and appear only in toString, not in the encoded bytes.
 */
package unnamed;

import java.util.UUID;

public class SendChatTextMessage extends NoOpMessage {
    public int msgContentType;
    public String msg;
    public int type;
    public String aid;
    public String head;
    public String name;
    public String duration;
    public int timestamp;
    public boolean isFollowed;
    public String mid;
    public SendChatTextMessage(int msgContentType, String msg, int type, String aid, String name) {
        this.msgContentType = msgContentType;
        this.msg = msg;
        this.type = type;
        this.aid = aid;
        this.name = name;
        // A random id per instance, so two messages with equal text still differ, while
        // re-encoding one instance repeats the same mid.
        mid=UUID.randomUUID().toString();
        // Milliseconds are divided down to seconds, for example 1,700,000,000,123 ms becomes
        // 1,700,000,000, and the cast to int holds while that stays below 2,147,483,647.
        timestamp=(int)(System.currentTimeMillis()/1000);
    }

    @Override
    public int getType() {
        // Identifies this message as SEND_SINGLE_CHAT through the MessageType enum.
        return MessageType.SEND_SINGLE_CHAT.getMsgType();
    }

    @Override
    public byte[] encode(){
        EventProto.FeedItem.Builder builder = EventProto.FeedItem.newBuilder();
        // Null strings are replaced by empty ones because generated protobuf setters throw on
        // null; mid is set by the constructor.
        builder.setAid(aid==null?"":aid);
        builder.setMsgContentType(msgContentType);
        builder.setName(name==null?"":name);
        builder.setTimestamp(timestamp);
        builder.setType(type);
        builder.setMid(mid);
        builder.setMsg(msg==null?"":msg);
        EventProto.FeedItem chatRequest = builder.build();
        return chatRequest.toByteArray();
    }

    @Override
    public String toString() {
        return "发送文字聊天消息{" +
                "header=" + header +
                ", msgContentType=" + msgContentType +
                ", msg='" + msg + '\'' +
                ", type=" + type +
                ", aid='" + aid + '\'' +
                ", head='" + head + '\'' +
                ", name='" + name + '\'' +
                ", duration='" + duration + '\'' +
                ", timestamp=" + timestamp +
                ", isFollowed=" + isFollowed +
                ", mid='" + mid + '\'' +
                '}';
    }
}
