/*
 * A lookup table that turns a protobuf FieldDescriptor.Type into a small case number for switch
 * statements, indexed by the constant's ordinal. The static block fills it once when the class
 * loads, from DOUBLE as 1 through ENUM as 18, in the order of the blocks below. Code reads
 * table[type.ordinal()] and switches on the number, so the case numbers do not depend on where
 * each constant sits in the enum.
 */
package unnamed;

import com.google.protobuf.Descriptors;

/**
 * Switch index table for {@link ProtoField.Type} constants.
 */
public class FieldTypeSwitchMap {
    /**
     * The array is sized to the number of FieldDescriptor.Type constants, so each ordinal has a
     * slot. A slot not set below keeps the default 0, which matches no case number, so a switch
     * sends it to its default branch.
     */
    public static final int[] $SwitchMap$unnamed$ProtoField$Type = new int[Descriptors.FieldDescriptor.Type.values().length];

    static {
        // Each assignment has its own try. If a constant is missing from the protobuf library in
        // use, its NoSuchFieldError is caught, and only that constant goes unmapped while the rest
        // are still filled. For example, FLOAT always maps to 2, so case 2 handles FLOAT whatever
        // its ordinal is.
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.BYTES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.UINT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.GROUP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.MESSAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoField$Type[Descriptors.FieldDescriptor.Type.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
