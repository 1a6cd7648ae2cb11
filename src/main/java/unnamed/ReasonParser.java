/*
 * Protobuf parser that builds a ReasonProto.Reason by passing the input stream and extension
 * registry straight to its constructor.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ReasonParser extends AbstractParser<ReasonProto.Reason> {
    @Override
    public ReasonProto.Reason parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ReasonProto.Reason(input, extensionRegistry, null);
    }
}
