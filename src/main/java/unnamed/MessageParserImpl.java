/*
 * Parser that builds an ActionRecord by handing the input stream and extension registry straight
 * to the record's constructor.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class MessageParserImpl extends ProtoMessageParser<ImProtos.ActionRecord> {
    @Override
    public ImProtos.ActionRecord parsePartialFrom(
            ProtoInputStream input,
            ProtoExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ImProtos.ActionRecord(input, extensionRegistry, null);
    }
}
