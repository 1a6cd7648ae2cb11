package unnamed;

import com.google.protobuf.Descriptors;

import java.util.Map;

/**
 * Fields are looked up by protobuf FieldDescriptor, as the Descriptors API defines them.
 */
public interface BaseOrBuilder extends Configurable {
    ProtoMessage getConfig();

    Map<Descriptors.FieldDescriptor, Object> getAllFields();
    boolean hasField(Descriptors.FieldDescriptor field);

    FieldSet getParser();

    Descriptors.Descriptor getDescriptor();

    Object getField(Descriptors.FieldDescriptor field);
}
