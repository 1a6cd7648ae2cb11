/*
 * Parser that builds a ReportProto.Reward directly from a ProtoInput and an extension lookup,
 * passing null as the third constructor argument.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class MessageParser5 extends ProtoParserBase<ReportProto.Reward> {

    @Override
    public ReportProto.Reward parsePartialFrom(ProtoInput input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
        return new ReportProto.Reward(input, extensionRegistry, null);
    }
}
