/*
 * Protobuf parser that builds EventProto.Item messages straight from a coded input stream, passing
 * the extension registry through to the message's parsing constructor.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class SysNotificationParser extends AbstractParser<EventProto.Item> {
    public SysNotificationParser() {
    }

    @Override
    public EventProto.Item parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new EventProto.Item(input, extensionRegistry, null);
    }
}
