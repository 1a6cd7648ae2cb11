/*
 * Parser for the MessageTypeTwo message that builds each instance straight from a coded input
 * stream through the message's own constructor, passing the extension registry along.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class MessageParser3 extends AbstractParser<MessageProtos.MessageTypeTwo.Message> {
   @Override
   public MessageProtos.MessageTypeTwo.Message parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new MessageProtos.MessageTypeTwo.Message(input, extensionRegistry, null);
   }
}
