/*
 * Decodes one frame from a Netty buffer into a SocketMessage: an unsigned 2-byte size, then a
 * header, then a body. The header's message type picks a class from MessageType, which is
 * instantiated by reflection and filled from the body. The body is decrypted with the current
 * session, except for the handshake acknowledgement. Unknown types and bad headers yield null
 * rather than an exception.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.CodecException;

import java.util.Locale;

public class MessageDecoder extends MessageDecoderBase {


    /**
     * The class needs a public no-argument constructor; an unknown type or a failed instantiation
     * yields null.
     */
    public SocketMessage createMessage(int msgType) {
        Class clazz = MessageType.get(msgType);
        if (clazz == null) return null;
        try {
            return (SocketMessage) clazz.newInstance();
        } catch (Exception e) {
            Logger.e("IM", e.getMessage(), e);
            return null;
        }
    }

    public SocketMessage decode(ByteBuf in) {
        if (in == null) {
            return null;
        }
        int size = in.readUnsignedShort();
        // Offset just after the size field; the header length is measured from here.
        int decodeStart = in.readerIndex();

        MessageHeader header = new MessageHeader();
        try {
            header.decode(in);
        } catch (CodecException ce) {
            Logger.e("IM", "decode error size:" + size);
            return null;
        }

        size -= 2;
        int msgType = header.getMsgType();
        SocketMessage message = createMessage(msgType);
        // 不识别的消息
        if (message == null) {
            return null;
        }

        message.setHeader(header);
        // Example: a size of 30 becomes 28 after the subtraction above; with a 12-byte header the
        // body is 16 bytes.
        int bodySize = size - header.getHeaderLength();
        // 这个地方表示header是有问题的
        if (bodySize < 0) {
            Logger.e("IM", String.format(Locale.ENGLISH, "decode error msgType:%d, size:%d. header.length:%d", header.getMsgType(), size, header.getHeaderLength()));
            return null;
        }

        // Moves the reader to the start of the body regardless of how many bytes header.decode
        // consumed. A failure here is only logged, and reading continues.
        int pos = decodeStart + header.getHeaderLength();
        try {
            in.readerIndex(pos);
        } catch (Exception e) {
            Logger.e("IM", String.format(Locale.ENGLISH, "decode error msgType:%d, size:%d. header.length:%d", header.getMsgType(), size, header.getHeaderLength()));
        }

        byte[] body = new byte[bodySize];
        if (bodySize > 0) {
            in.readBytes(body);
        }
        // 握手消息有自己的加密方式
        if (msgType != MessageType.HANDSHAKE_ACK.getMsgType()) {
            message.parseBytes(MessageCrypto.decrypt(body, ProviderHolder.getProvider().getSession()));
        } else {
            message.parseBytes(body);
        }
        Logger.d("IM", message.toString());

        return message;
    }

    @Override
    public SocketMessage decode(ChannelHandlerContext ctx, ByteBuf buf) {
        return decode(buf);
    }
}
