/*
 * Decodes a received gift push from its protobuf body into public fields, copying each GiftRecord
 * field one to one. parseBytes is the only place that sets those fields, so callers read them
 * after parsing. getType ties this class to the RECV_GIFT message type, and toString gives a short
 * log line.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** RECV_GIFT: a gift sent to the user; aid is the sender, type the push type. */
public class GiftPushMessage extends BaseMessage {
    public String aid;
    public String sendName;
    public String head;
    public String receiveId;
    public String receiveName;
    public int gid;
    public String gname;
    public String giftShowName;
    public String gicon;
    public int gnum;
    public int price;
    public long timestamp;
    public int device;
    public boolean toAll;
    public int type;

    @Override
    public int getType() {
        return MessageType.RECV_GIFT.getMsgType();
    }

    @Override
    public void parseBytes(byte[] body) {
        // parseFrom throws before any field is assigned. A bad body therefore only prints the
        // stack trace, no exception leaves parseBytes, and every field keeps its earlier value:
        // null, 0 or false on a fresh object.
        try {
            EventProto.GiftRecord record = EventProto.GiftRecord.parseFrom(body);
            aid = record.getAid();
            sendName = record.getSendName();
            head = record.getHead();
            receiveId = record.getReceiveId();
            receiveName = record.getReceiveName();
            gid = record.getGid();
            gname = record.getGname();
            giftShowName = record.getGiftShowName();
            gicon = record.getGicon();
            gnum = record.getGnum();
            price = record.getPrice();
            timestamp = record.getTimestamp();
            device = record.getDevice();
            toAll = record.getToAll();
            type = record.getType();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // The label is Chinese for "received gift". Only header, aid, receiveId, gid and gnum are
        // printed.
        return "收到礼物{header=" + header + ", aid='" + aid + "', receiveId='" + receiveId + "', gid=" + gid + ", gnum=" + gnum + '}';
    }
}
