/*
 * Parses a ParsedMessage by handing the input and extension lookup to its constructor, letting
 * InvalidProtocolBufferException from malformed input reach the caller.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class MessageParser extends ParserBase<ProtoModels.ParsedMessage> {
    @Override
    public ProtoModels.ParsedMessage parseFrom(MessageInput input, ExtensionLookup extensions) throws InvalidProtocolBufferException {
        return new ProtoModels.ParsedMessage(input, extensions, null);
    }
}
