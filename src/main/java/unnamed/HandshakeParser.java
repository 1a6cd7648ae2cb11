/*
 * Protobuf parser that reads a LoginRequest by passing the coded stream and the extension registry
 * to the message's parsing constructor.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class HandshakeParser extends AbstractParser<EventProto.LoginRequest> {
    @Override
    public EventProto.LoginRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new EventProto.LoginRequest(codedInputStream, extensionRegistryLite, null);
    }
}
