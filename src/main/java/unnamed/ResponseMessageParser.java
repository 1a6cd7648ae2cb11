/*
 * Protobuf parser that builds an EventProto.SessionInfo from the coded input stream and extension
 * registry, passing null as the third constructor argument.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ResponseMessageParser extends AbstractParser<EventProto.SessionInfo> {

    @Override
    public EventProto.SessionInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new EventProto.SessionInfo(codedInputStream, extensionRegistry, null);
    }
}
