/*
 * Protobuf parser for ChatMessage; parsePartialFrom builds a message straight from the
 * CodedInputStream and extension registry through its three-argument constructor.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class ProtoParser2 extends AbstractParser<MessageTypes.ChatMessage> {
   @Override
   public MessageTypes.ChatMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new MessageTypes.ChatMessage(input, extensionRegistry, null);
   }
}
