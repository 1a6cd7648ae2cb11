/*
 * Protobuf parser for EventRecord. parsePartialFrom builds the record straight from the coded
 * input stream, which lets the bytes written by MatchCommandMessage.encode be read back.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class MatchCommandParser extends AbstractParser<EventProto.EventRecord> {
    public MatchCommandParser() {
    }

    @Override
    public EventProto.EventRecord parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new EventProto.EventRecord(codedInputStream, extensionRegistry);
    }
}
