/*
 * Turns Netty's list-based decode into a method with one result. A subclass returns the message
 * for a frame, or null. Only non-null results are passed down the pipeline.
 * MessageToMessageDecoder releases the frame after decode returns, so a subclass must not keep it.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/** Turns each whole frame (length, header, body) into a message; frames that give none are dropped. */
public abstract class MessageDecoderBase extends MessageToMessageDecoder<ByteBuf> {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf frame, List<Object> out) throws Exception {
        Object message = decode(ctx, frame);
        if (message != null) {
            out.add(message);
        }
    }

    public abstract Object decode(ChannelHandlerContext ctx, ByteBuf frame);
}
