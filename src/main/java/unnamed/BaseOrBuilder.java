/*
 * Declares read access to a protobuf-style message by field descriptor, plus its field map,
 * descriptor, MessageLite config and getParser, which returns an UnknownFieldSet.
 */
package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.Map;

public interface BaseOrBuilder extends Configurable {
    MessageLite getConfig();

    Map<Descriptors.FieldDescriptor, Object> getAllFields();
    boolean hasField(Descriptors.FieldDescriptor field);

    UnknownFieldSet getParser();

    Descriptors.Descriptor getDescriptor();

    Object getField(Descriptors.FieldDescriptor field);
}
