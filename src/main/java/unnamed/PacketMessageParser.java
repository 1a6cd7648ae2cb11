/*
 * Parser that reads a PacketMessage by merging the input stream into a builder seeded from the
 * prototype of the held message.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public class PacketMessageParser extends ProtoMessageParser<PacketMessage> {
    public final PacketMessage outer;
    public PacketMessageParser(PacketMessage out){
        super();
        outer = out;
    }
    @Override
    public PacketMessage parsePartialFrom(
            ProtoInputStream input,
            ProtoExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        PacketMessage.Builder builder = PacketMessage.newBuilder(PacketMessage.getPrototype(outer));
        // On a read failure, the partly merged message is attached to the thrown exception, and
        // plain IOExceptions are first wrapped as InvalidProtocolBufferException.
        try {
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial returns the message without checking that required fields are set.
        return builder.buildPartial();
    }
}
