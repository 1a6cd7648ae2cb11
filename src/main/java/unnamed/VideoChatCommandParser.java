/*
 * parsePartialFrom passes the input and extension registry straight to a new VideoChatCommand and
 * adds no checks of its own.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class VideoChatCommandParser extends AbstractParser<MessageTypes.VideoChatCommand> {

    @Override
    public MessageTypes.VideoChatCommand parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new MessageTypes.VideoChatCommand(input, extensionRegistry, null);

    }
}
