/*
 * A protobuf parser whose parsePartialFrom builds an EventProto.FeedItem directly from the coded
 * input stream and the extension registry.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class RealMatchCommandParser extends AbstractParser<EventProto.FeedItem> {
    @Override
    public EventProto.FeedItem parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return new EventProto.FeedItem(input, extensionRegistry, null);
    }
}
