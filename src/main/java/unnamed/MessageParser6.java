/*
 * Protobuf parser that builds a ParsedMessage straight from the coded input stream and extension
 * registry, passing null as the third argument.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class MessageParser6 extends AbstractParser<MessageTypes.ParsedMessage> {
  @Override
  public MessageTypes.ParsedMessage parsePartialFrom(CodedInputStream input,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return new MessageTypes.ParsedMessage(input, extensionRegistry, null);
  }
}
