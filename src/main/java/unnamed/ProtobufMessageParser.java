/*
 * Protobuf parser that builds a Status2 message straight from a coded input stream. The
 * AbstractParser base supplies the full-parse and validation entry points on top of it.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtobufMessageParser extends AbstractParser<ProtoMessages.Status2> {
        @Override
        public ProtoMessages.Status2 parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new ProtoMessages.Status2(input, extensionRegistry, null);
        }
    }
