/*
 * Declares a protobuf-style message contract: a message serialises itself to a byte array, a
 * ByteString or a CodedOutputStream and reports its encoded size, while the nested builder,
 * obtained from newBuilderForType or toBuilder, is filled by merging raw bytes, a byte range or a
 * coded stream and then turned back into a message by build or buildPartial.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public interface MessageBuilderLite extends Configurable
{
    ProtoMessageBuilder newBuilderForType();
    
    ProtoMessageBuilder toBuilder();
    
    Parser<? extends MessageBuilderLite> getParserForType();
    
    byte[] toByteArray();
    
    ByteString toByteString();
    
    void writeTo(CodedOutputStream p0) throws IOException;
    
    int getSerializedSize();
    
    public interface ProtoMessageBuilder extends Configurable, Cloneable
    {
        MessageBuilderLite build();
        
        MessageBuilderLite buildPartial();
        
        ProtoMessageBuilder mergeFrom(byte[] p0) throws InvalidProtocolBufferException;
        
        ProtoMessageBuilder mergeFrom(byte[] p0, final int p1, final int p2) throws InvalidProtocolBufferException;
        
        ProtoMessageBuilder mergeFrom(CodedInputStream p0, ExtensionRegistry p1) throws IOException;

        /**
         * Merges only len bytes starting at off in data, with an ExtensionRegistry supplied
         * alongside.
         */
        ProtoMessageBuilder mergeFrom(byte[] data, int off, int len, ExtensionRegistry ml) throws InvalidProtocolBufferException;
    }
}
