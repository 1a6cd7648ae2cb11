/*
 * Protobuf parser that builds a TypedMessage directly from the input stream and extension
 * registry, reporting failures as InvalidProtocolBufferException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoMessageParser extends ProtoParserBase<EventProto.TypedMessage> {
   @Override
   public EventProto.TypedMessage parseMessage(ProtoInputStream input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
      return new EventProto.TypedMessage(input, extensionRegistry, null);
   }
}
