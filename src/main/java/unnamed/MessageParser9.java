/*
 * Protobuf parser that builds each envelope message by passing the coded input and the extension
 * registry to the message constructor, with null as its third argument.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

     public class MessageParser9 extends AbstractParser<MessageTypes.Envelope.Message> {
        @Override
        public MessageTypes.Envelope.Message parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistry extensionRegistry)
                throws InvalidProtocolBufferException {
            return new MessageTypes.Envelope.Message(input, extensionRegistry, null);
        }
    }
