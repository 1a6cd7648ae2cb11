/*
 * Declares a message type that hands out builders, along with the Builder contract. A builder
 * edits fields by descriptor, merges from another message or from bytes, and produces a
 * MessageLite through build or buildPartial. The ByteString merges declare
 * InvalidProtocolBufferException for input that cannot be parsed.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;

import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

public interface MessageLite extends MessageBuilderLite, BaseOrBuilder {
    Builder newBuilderForType();

    Builder toBuilder();

    public interface Builder extends MessageBuilderLite.ProtoMessageBuilder, BaseOrBuilder {
        Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj);

        MessageLite build();

        MessageLite buildPartial();

        Builder clearField(Descriptors.FieldDescriptor fieldDescriptor);

        @Override
        Descriptors.Descriptor getDescriptor();

        Builder mergeFrom(MessageLite messageLite);

        Builder mergeFrom(ByteString byteString) throws InvalidProtocolBufferException;

        Builder mergeFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

        Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj);

        Builder setUnknownFields(UnknownFieldSet unknownFieldSet);
    }
}
