/*
 * Protobuf parser that builds a MessageProtos.ParsedMessage by passing the input stream and
 * extension registry to its constructor.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class MessageParser7 extends AbstractParser<MessageProtos.ParsedMessage> {

    @Override
    public MessageProtos.ParsedMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new MessageProtos.ParsedMessage(input, extensionRegistry, null);
    }
}
