/*
 * Reflection-capable protobuf message holding one key and one value of a map field, plus a mutable
 * builder that produces entries with final fields. Field number 1 always addresses the key, and
 * any other field of the descriptor addresses the value. Enum values are stored as their numbers
 * and converted back to EnumValueDescriptor on reads. Entries and builders share a Metadata object
 * that supplies the descriptor, parser, defaults and value type. Size computation and
 * serialization are delegated to MapEntryLite, and unknown fields are never kept.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public final class MapEntry<K, V> extends BuilderHolder {
    /**
     * hasKey and hasValue record explicit sets, separately from whether the key or value differs
     * from its default.
     */
    public static class MapEntryBuilder<K, V>
            extends BuilderHolder.AbstractMessageBuilder<MapEntry.MapEntryBuilder<K, V>> {
        public final MapEntry.Metadata<K, V> metadata;
        public K key;
        public boolean hasKey;
        public V value;
        public boolean hasValue;

        /**
         * Starts from the metadata defaults with both flags false, so hasField returns false until
         * a setter runs.
         */
        public MapEntryBuilder(MapEntry.Metadata<K, V> metadata) {
            this(metadata, metadata.defaultKey, metadata.defaultValue,
                    false, false);
        }

        /**
         * Used by clone and toBuilder to carry existing values and flags over.
         */
        public MapEntryBuilder(
                MapEntry.Metadata<K, V> metadata,
                K key, V value,
                boolean hasKey, boolean hasValue) {
            this.metadata = metadata;
            this.key = key;
            this.value = value;
            this.hasKey = hasKey;
            this.hasValue = hasValue;
        }

        public K getKey() {
            return key;
        }

        public V getValue() {
            return value;
        }

        /**
         * Set the key to a given value.
         */
        public MapEntry.MapEntryBuilder<K, V> setKey(K key) {
            this.key = key;
            // The flag makes hasField and getAllFields report the key even when it equals the
            // default.
            hasKey = true;
            return this;
        }

        /**
         * Set the value to a given value.
         */
        public MapEntry.MapEntryBuilder<K, V> setValue(V value) {
            this.value = value;
            // Follows the same flag rule as setKey, applied to the value.
            hasValue = true;
            return this;
        }


        // -----------------------------------------------------------------
        // Implementation of Message.Builder.

        /**
         * Get the descriptor of the key-value pair.
         */
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return metadata.descriptor;
        }

        @Override
        public Message.Builder setField(
                Descriptors.FieldDescriptor field,
                Object newValue) {
            // setFieldValue does the descriptor check and the enum and message conversions.
            return setFieldValue(field, newValue);
        }

        /**
         * Add a value to a repeated field.
         */
        @Override
        public Message.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object newValue) {
            return rejectRepeatedFieldValue(field, newValue);
        }

        public MapEntry.MapEntryBuilder<K, V> rejectRepeatedFieldValue(Descriptors.FieldDescriptor field, Object newValue) {
            // A map entry has only singular fields, so this always throws.
            throw new RuntimeException(
                    "There is no repeated field in a map entry message.");
        }

        /**
         * Sets a field value.
         */
        public MapEntry.MapEntryBuilder<K, V> setFieldValue(
                Descriptors.FieldDescriptor field,
                Object newValue) {
            // Rejects descriptors of another message type before any state changes.
            checkFieldDescriptor(field);
            // The key is stored as given, through an unchecked cast.
            if (field.getNumber() == 1) {
                // key
                setKey((K) newValue);
            } else {
                // value
                if (field.getType() == Descriptors.FieldDescriptor.Type.ENUM) {
                    // Enums are stored as their numeric value, which getField maps back; for
                    // example, an enum value with number 3 is stored as Integer 3.
                    newValue = ((Descriptors.EnumValueDescriptor) newValue).getNumber();
                } else if (field.getType() == Descriptors.FieldDescriptor.Type.MESSAGE) {
                    // A non-null message whose class differs from the default value's class is
                    // rebuilt by merging it into a builder of the default's type. The stored value
                    // then has the default's class, and null is stored unchanged.
                    if (newValue != null
                            && !metadata.defaultValue.getClass().isInstance(newValue)) {
                        // The value is not of the exact message class; copy it into that class.
                        newValue = ((Message) metadata.defaultValue)
                                .toBuilder().mergeFrom((Message) newValue).build();
                    }
                }
                setValue((V) newValue);
            }
            return this;
        }

        public final void checkFieldDescriptor(Descriptors.FieldDescriptor field) {
            // Compares descriptors by reference identity, not by equality.
            if (field.getContainingType() != metadata.descriptor) {
                throw new RuntimeException("Wrong FieldDescriptor \"" +
                        field.getFullName() +
                        "\" used in message \"" +
                        metadata.descriptor.getFullName());
            }
        }

        /**
         * Get a field value. The actual type of the value should be the
         * same as a normal reflection-based message field.
         */
        @Override
        public Object getField(Descriptors.FieldDescriptor field) {
            checkFieldDescriptor(field);
            // Any field number other than 1 is treated as the value.
            Object result = field.getNumber() == 1 ? getKey() : getValue();
            if (field.getType() == Descriptors.FieldDescriptor.Type.ENUM) {
                // Reverses the enum-to-number conversion in setFieldValue; the stored value must
                // be an Integer or the cast fails.
                result = field.getEnumType().findValueByNumber((Integer) result);
            }
            return result;
        }

        /**
         * Create a new builder for the message type of the value field. This is
         * only valid for the value field when it holds a message.
         */
        @Override
        public Message.Builder getMessageBuilder(Descriptors.FieldDescriptor field) {
            checkFieldDescriptor(field);
            // Only field number 2 with a message Java type can yield a builder.
            if (field.getNumber() != 2 ||
                    field.getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                throw new RuntimeException("\"" +
                        field.getFullName() +
                        "\" is not a message value field.");
            }
            // Returns a fresh, empty builder of the current value's type, not one seeded from the
            // value; value must be non-null here.
            return ((Message) value).newBuilderForType();
        }

        /**
         * Get whether a field has been set.
         */
        @Override
        public boolean hasField(Descriptors.FieldDescriptor field) {
            checkFieldDescriptor(field);
            // Reflects the set flags, not whether a value differs from its default.
            return field.getNumber() == 1 ? hasKey : hasValue;
        }

        /**
         * Get all fields being set.
         */
        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            // TreeMap sorts by the natural order of FieldDescriptor, which is the field number, so
            // the key comes before the value.
            TreeMap result = new TreeMap();
            for (Descriptors.FieldDescriptor field :
                    metadata.descriptor.getFields()) {
                if (hasField(field)) {
                    result.put(field, getField(field));
                }
            }
            // Read-only view; callers cannot change the builder through it.
            return Collections.unmodifiableMap(result);
        }

        public MapEntry.MapEntryBuilder<K, V> setUnknownFieldsInternal(UnknownFieldSet unknownFields) {
            // The argument is ignored, so unknown fields are discarded.
            return this;
        }

        @Override
        public Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return setUnknownFieldsInternal(unknownFields);
        }

        @Override
        public UnknownFieldSet getUnknownFields() {
            // Always empty, to match the discarding setter.
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public MapEntry<K, V> build() {
            // build differs from buildPartial only by the initialization check that follows.
            MapEntry<K, V> result = buildPartial();
            // Fails only when the value is a message that reports itself uninitialized; an unset
            // key or value simply keeps its default.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public MapEntry<K, V> buildPartial() {
            return new MapEntry<>(metadata, key, value);
        }

        @Override
        public MapEntry.MapEntryBuilder<K, V> clone() {
            // The clone gets the same key and value references and the same flags.
            return new MapEntry.MapEntryBuilder<>(metadata, key, value, hasKey, hasValue);
        }
    }

    /**
     * Per-map-field data shared by all entries; defaultKey, defaultValue and valueType come from
     * the inherited lite metadata.
     */
    private static final class Metadata<K, V> extends MapEntryLite.MapEntryLiteMetadata<K, V> {
        /**
         * Returned by getParserForType.
         */
        public MessageParser2<MapEntry<K, V>> parser;
        /**
         * Every FieldDescriptor passed to the reflection methods must belong to this descriptor.
         */
        public Descriptors.Descriptor descriptor;
    }

    /**
     * Fields are final; an entry always holds both a key and a value, whether or not they are
     * defaults.
     */
    public final Metadata<K, V> metadata;
    public final K key;
    public final V value;

    public MapEntry(
            Metadata<K, V> metadata,
            K key,
            V value) {
        this.key = key;
        this.value = value;
        this.metadata = metadata;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    // ===============================================================
    // Implementation of Message interface.

    public static <V> boolean isValueInitialized(Metadata metadata, V value) {
        // Only message-typed values carry their own initialization state.
        if (metadata.valueType.getJavaType() ==
                WireFormat.JavaType.MESSAGE) {
            return ((MessageLite) value).isInitialized();
        }
        // Enum is always initialized and others are primitives which don't need
        // to be initialized.
        return true;
    }

    @Override
    public boolean isInitialized() {
        return isValueInitialized(metadata, value);
    }

    /**
     * Get the parser for map-entry message.
     */
    @Override
    public MessageParser2<MapEntry<K, V>> getParserForType() {
        return metadata.parser;
    }

    @Override
    public MapEntry.MapEntryBuilder<K, V> newBuilderForType() {
        // Returns an empty builder with both flags false.
        return new MapEntry.MapEntryBuilder<>(metadata);
    }

    @Override
    public MapEntry.MapEntryBuilder<K, V> toBuilder() {
        // Both flags start true, because a built entry always reports both fields as present.
        return new MapEntry.MapEntryBuilder<>(metadata, key, value, true, true);
    }

    /**
     * Get default instance of the map-entry message.
     */
    @Override
    public MapEntry<K, V> getDefaultInstanceForType() {
        // Builds a new instance from the metadata defaults on every call instead of caching one.
        return new MapEntry<>(metadata,
                metadata.defaultKey,
                metadata.defaultValue);
    }

    /**
     * Get the descriptor of the key-value pair.
     */
    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return metadata.descriptor;
    }

    /**
     * Uses the same identity check as the builder.
     */
    public final void checkFieldDescriptor(Descriptors.FieldDescriptor field) {
        if (field.getContainingType() != metadata.descriptor) {
            throw new RuntimeException("Wrong FieldDescriptor \"" +
                    field.getFullName() +
                    "\" used in message \"" +
                    metadata.descriptor.getFullName());
        }
    }

    /**
     * Get a field value. The actual type of the value should be the
     * same as a normal reflection-based message field.
     */
    @Override
    public Object getField(Descriptors.FieldDescriptor field) {
        checkFieldDescriptor(field);
        // Number 1 returns the key, and every other number returns the value.
        Object result = field.getNumber() == 1 ? getKey() : getValue();
        if (field.getType() == Descriptors.FieldDescriptor.Type.ENUM) {
            result = field.getEnumType().findValueByNumber((Integer) result);
        }
        return result;
    }

    @Override
    public boolean hasField(Descriptors.FieldDescriptor field) {
        checkFieldDescriptor(field);
        // Both fields always count as present on a built entry, so getAllFields includes every
        // field of the descriptor.
        return true;
    }

    @Override
    public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
        // Ordered by field number, like the builder's version.
        TreeMap result = new TreeMap();
        for (Descriptors.FieldDescriptor field : metadata.descriptor.getFields()) {
            if (hasField(field)) {
                result.put(field, getField(field));
            }
        }
        return Collections.unmodifiableMap(result);
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        // Always empty, because entries never keep unknown fields.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Cache used by getSerializedSize; -1 means not yet computed, and volatile makes a stored size
     * visible to other threads.
     */
    public volatile int memoizedHashCode = -1;

    // ===============================================================
    // Parsing and serialization of the message.

    @Override
    public int getSerializedSize() {
        // After the first computation, the cached size is returned; a racing first call just
        // recomputes it.
        if (memoizedHashCode != -1) {
            return memoizedHashCode;
        }
        return memoizedHashCode =
                MapEntryLite.computeSerializedSize(metadata, key, value);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes the key and value directly with MapEntryLite's encoding, without going through
        // the reflection methods above.
        MapEntryLite.writeTo(output, metadata, key, value);
    }

}
