/*
 * Netty encoder that frames each SocketMessage. It writes a 2-byte length placeholder, then the
 * header, then the body, and finally patches the length. Non-handshake bodies are encrypted with
 * the provider's session, and a decrypted copy goes to BodyMonitor. Failures are logged rather
 * than passed on.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.CodecException;
import io.netty.handler.codec.MessageToByteEncoder;

import java.util.Locale;

public class MessageEncoder extends MessageToByteEncoder<Object> {

    @Override
    public void encode(ChannelHandlerContext ctx, Object target, ByteBuf out) throws Exception {
        // A failed cast or a CodecException is logged here and goes no further down the pipeline.
        try {
            this.encodeMessage(out, (SocketMessage) target);
        } catch (Exception e) {
            Logger.e("IM", "msg encode error.", e);
        }
    }

    public void encodeMessage(ByteBuf out, SocketMessage msg) {
        // A null message writes nothing at all.
        if (msg == null) {
            return;
        }

        if (msg.getHeader() == null) {
            throw new CodecException("msg.header is null");
        }

        Logger.d("IM", msg.toString());

        // Start offset is saved so the length placeholder can be overwritten at the end.
        int startIndex = out.writerIndex();
        out.writeShort(0); // 协议总长度占位，short

        // 协议头
        msg.getHeader().encode(out);
        // The writer index is forced to start + 2 + header length so the body always begins there.
        // For example, with startIndex 0 and a 10-byte header, the body starts at 12.
        if (out.writerIndex() != startIndex + 2 + msg.getHeader().getHeaderLength()) {
            Logger.d("IM", String.format(Locale.ENGLISH, "writer index header is less or more then header length. cmd:%d, " +
                                               "writerIndex:%d, startIndex:%d, headerLength:%d", msg.getMsgType(),
                                       out.writerIndex(), startIndex, msg.getHeader().getHeaderLength() + 2));
            out.writerIndex(startIndex + 2 + msg.getHeader().getHeaderLength());
        }

        //消息体
        byte[] bodyBytes = null;
        try {
            // Only the handshake body goes out unencrypted.
            if (msg.getMsgType() != MessageType.HANDSHAKE.getMsgType()) {
                bodyBytes = CipherUtil.encrypt(msg.getBody(), ProviderHolder.getProvider().getSession());
                BodyMonitor.instance.onBodyDecoded(CipherUtil.decrypt(bodyBytes, ProviderHolder.getProvider().getSession()));
            } else {
                bodyBytes = msg.getBody();
            }
        } catch (Throwable t) {
            Logger.e("IM writeBody exception " + t.getMessage());
        }
        // If encryption threw, the frame is still closed with only the length and header.
        if (bodyBytes != null) {
            out.writeBytes(bodyBytes, 0, bodyBytes.length);
        }

        // 回写消息总长度
        out.setShort(startIndex, out.writerIndex() - startIndex);
    }
}
