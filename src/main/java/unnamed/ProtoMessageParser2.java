/*
 * A protobuf parser that builds a ClientStatus by handing the coded input stream and extension
 * registry to the message's own constructor.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoMessageParser2 extends AbstractParser<ClientProto.ClientStatus> {
    @Override
    public ClientProto.ClientStatus parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ClientProto.ClientStatus(input, extensionRegistry, null);
    }
}
