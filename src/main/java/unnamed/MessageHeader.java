/*
 * Fixed-size protocol header made of a length byte, a 4-byte message id, a 2-byte type and a
 * 4-byte timestamp in seconds. The type constructor stamps a fresh id and time for outgoing
 * messages, while the empty constructor leaves every field zero for decode to fill from a buffer.
 * encode writes the fields in the same order that decode reads them.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.CodecException;

import java.util.Random;

public class MessageHeader {

    public int headerLength;

    // upper bits from the timestamp, lower 16 bits random
    public int msgId;

    // identify of a protocol packet
    public int msgType;

    public int timestamp;

    public MessageHeader(int msgType) {
        // 11 is 1 + 4 + 2 + 4, the byte count that encode writes.
        headerLength = 11;
        Random random = new Random();
        timestamp = (int) (System.currentTimeMillis()/1000);
        // The left shift keeps only the low 16 bits of the seconds value, in the top half.
        // nextInt(0xFFFF) fills the bottom half with 0 to 65534. For example, a timestamp of
        // 0x12345678 puts 0x5678 in the top half.
        msgId = (timestamp << 16) | random.nextInt(0xFFFF);
        this.msgType = msgType;
    }

    public MessageHeader() {
    }

    public int getHeaderLength() {
        return headerLength;
    }


    public int getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void decode(ByteBuf in) throws CodecException {
        this.headerLength = in.readUnsignedByte();
        // Only lengths below 11 are rejected. The remaining fields are read at fixed positions
        // whatever the stated length is.
        if (headerLength < 11) {
            throw new CodecException("header length less then {}11");
        }
        this.msgId = in.readInt();
        // The type travels as two bytes, so encode's writeShort keeps only its low 16 bits.
        this.msgType = in.readUnsignedShort();
        this.timestamp = in.readInt();
    }

    public void encode(ByteBuf out) {
        out.writeByte(headerLength);
        out.writeInt(msgId);
        out.writeShort(msgType);
        out.writeInt(timestamp);
    }

    @Override
    public String toString() {
        return "{" +
                "msgId=" + msgId +
                ", msgType=" + msgType +
                ", timestamp=" + timestamp +
                '}';
    }
}
