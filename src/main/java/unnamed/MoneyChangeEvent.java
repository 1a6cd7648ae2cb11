/*
 * Decodes a REC_UPDATE_MONEY body with the EventProto.MoneyRecord protobuf into three public int
 * fields.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * REC_UPDATE_MONEY: the server's push of a new gold balance, the change and its reason (1 = a
 * call's charge); MessageEventForwarder posts it as it is on the event bus.
 */
public class MoneyChangeEvent extends BaseMessage {
    public int gold;
    public int changeGold;
    public int reason;

    @Override
    public int getType() {
        return MessageType.REC_UPDATE_MONEY.getMsgType();
    }

    @Override
    public void parseBytes(byte[] body) {
        try {
            EventProto.MoneyRecord record = EventProto.MoneyRecord.parseFrom(body);
            gold = record.getGold();
            changeGold = record.getChangeGold();
            reason = record.getReason();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "收到金币变化{header=" + header + ", gold=" + gold + ", changeGold=" + changeGold + ", reason=" + reason + '}';
    }
}
