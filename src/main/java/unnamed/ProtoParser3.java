/*
 * Protobuf parser that builds a Payload message straight from a coded input stream and extension
 * registry through the Payload parsing constructor.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class ProtoParser3 extends AbstractParser<MessageTypes.Payload> {
    @Override
    public MessageTypes.Payload parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new MessageTypes.Payload(codedInputStream, extensionRegistry, null);
    }
}
