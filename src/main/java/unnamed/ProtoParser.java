/*
 * Parses a message by building ProtoMessage directly from the coded input stream and extension
 * registry.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class ProtoParser extends AbstractParser<MessageProtos.ProtoMessage> {

   @Override
   public MessageProtos.ProtoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new MessageProtos.ProtoMessage(input, extensionRegistry, null);
   }
}
