/*
 * Parser that builds a MessageTypes.Message straight from a coded input stream and extension
 * registry, passing null as the third constructor argument.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class ProtoMessageParser3 extends AbstractParser<MessageTypes.Message> {
    public ProtoMessageParser3() {

    }

    @Override
    public MessageTypes.Message parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
      return new MessageTypes.Message(codedInputStream,extensionRegistry, null);
    }
}
