/*
 * Streams an object graph as JSON through an android.util.JsonWriter and picks a form for each
 * value. Numbers, booleans and strings are written directly and byte arrays as Base64. Arrays and
 * collections become JSON arrays and string-keyed maps become objects. Any other value goes to an
 * encoder looked up by exact class, then to its enum name, then to a fallback encoder. Named
 * methods write a field name before the value; unnamed ones write a bare value. Every write first
 * calls closeParents, which ends open parent objects and deactivates those parents, so only the
 * newest context in a chain can still write.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

public final class JsonValueEncoderContext implements ObjectEncoderContext, ChainableWriter {
    public final JsonWriter writer;
    /**
     * Encoders that emit an object's fields, keyed by exact runtime class, so a subclass does not
     * match its superclass's entry.
     */
    public final Map<Class<?>, ValueEncoder<?, ObjectEncoderContext>> objectEncoders;
    /**
     * Encoders that write through this context with no wrapping object; consulted only when
     * objectEncoders has no entry for the class.
     */
    public final Map<Class<?>, OutputEncoder<?>> valueEncoders;
    /**
     * Used for any value that is not a number, array, collection, map or enum and has no
     * registered encoder.
     */
    public final ValueEncoder<Object, ObjectEncoderContext> fallbackEncoder;
    /**
     * When true, null fields are left out entirely; when false, they are written as JSON null.
     */
    public final boolean ignoreNullValues;
    /**
     * Context whose open object must be ended before this one writes; closeParents clears it once
     * that is done.
     */
    public JsonValueEncoderContext parent = null;
    /**
     * Set to false when a child context has closed this one; after that, every write throws
     * IllegalStateException.
     */
    public boolean active = true;

    public JsonValueEncoderContext(@NonNull Writer writer, @NonNull Map<Class<?>, ValueEncoder<?, ObjectEncoderContext>> objectEncoders, @NonNull Map<Class<?>, OutputEncoder<?>> valueEncoders, ValueEncoder<Object, ObjectEncoderContext> fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    @NonNull
    public ObjectEncoderContext add(@NonNull String name, @Nullable Object obj) throws IOException {
        return addField(name, obj);
    }

    @Override
    @NonNull
    public ObjectEncoderContext add(@NonNull String name, boolean z) throws IOException {
        return valueBoolean(name, z);
    }

    @Override
    @NonNull
    public ObjectEncoderContext add(@NonNull String name, long l) throws IOException {
        return valueLong(name, l);
    }

    @Override
    @NonNull
    public ObjectEncoderContext add(@NonNull String name, int i) throws IOException {
        return valueField(name, i);
    }

    @NonNull
    public JsonValueEncoderContext addField(@NonNull String name, @Nullable Object obj) throws IOException {
        // Map entries also pass through here, so this setting drops or keeps null map values too.
        if (this.ignoreNullValues) {
            return addOptionalField(name, obj);
        }
        return addNullableField(name, obj);
    }

    @NonNull
    public final JsonValueEncoderContext addOptionalField(@NonNull String name, @Nullable Object obj) throws IOException, EncodingException {
        // A null value writes neither the name nor the value, and closeParents is not reached.
        if (obj == null) {
            return this;
        }
        closeParents();
        this.writer.name(name);
        add(obj, false);
        return this;
    }

    @NonNull
    public final JsonValueEncoderContext addNullableField(@NonNull String name, @Nullable Object obj) throws IOException, EncodingException {
        closeParents();
        this.writer.name(name);
        if (obj == null) {
            this.writer.nullValue();
        } else {
            // A value under a name is never inline, so even a registered object gets its own
            // braces.
            add(obj, false);
        }
        return this;
    }

    @NonNull
    public JsonValueEncoderContext add(long value) throws IOException {
        closeParents();
        this.writer.value(value);
        return this;
    }

    @NonNull
    public JsonValueEncoderContext valueLong(@NonNull String name, long value) throws IOException {
        closeParents();
        this.writer.name(name);
        return add(value);
    }

    @NonNull
    public JsonValueEncoderContext valueBoolean(boolean value) throws IOException {
        closeParents();
        this.writer.value(value);
        return this;
    }

    @NonNull
    public JsonValueEncoderContext valueBoolean(@NonNull String name, boolean value) throws IOException {
        closeParents();
        this.writer.name(name);
        return valueBoolean(value);
    }

    @NonNull
    public JsonValueEncoderContext add(int value) throws IOException {
        closeParents();
        this.writer.value(value);
        return this;
    }

    @NonNull
    public JsonValueEncoderContext valueField(@NonNull String name, int value) throws IOException {
        closeParents();
        this.writer.name(name);
        return add(value);
    }

    @NonNull
    public JsonValueEncoderContext valueString(@Nullable String value) throws IOException {
        closeParents();
        this.writer.value(value);
        return this;
    }

    @Override
    @NonNull
    public ChainableWriter add(@Nullable String value) throws IOException {
        return valueString(value);
    }

    @NonNull
    public JsonValueEncoderContext add(@Nullable byte[] bytes) throws IOException {
        closeParents();
        if (bytes == null) {
            this.writer.nullValue();
        } else {
            // Flag 2 is Base64.NO_WRAP, so the encoded string contains no line breaks.
            this.writer.value(Base64.encodeToString(bytes, 2));
        }
        return this;
    }

    @Override
    @NonNull
    public ChainableWriter withFlag(boolean value) throws IOException {
        return valueBoolean(value);
    }

    /**
     * Ends any parent objects still open, then flushes; the underlying Writer stays open.
     */
    public void close() throws IOException {
        closeParents();
        this.writer.flush();
    }

    /**
     * Types that add refuses to encode inline, because they have no fields to merge into the
     * enclosing object.
     */
    public final boolean isComplexValue(Object obj) {
        return obj == null || obj.getClass().isArray() || (obj instanceof Collection) || (obj instanceof Date) || (obj instanceof Enum) || (obj instanceof Number);
    }

    @NonNull
    public JsonValueEncoderContext add(@Nullable Object obj, boolean inline) throws IOException {
        // Dispatch order matters here. An Integer stops at the Number branch, and an enum with a
        // registered ValueEncoder uses that encoder rather than its name.
        if (inline && isComplexValue(obj)) {
            throw new EncodingException(String.format("%s cannot be encoded inline", new Object[]{obj == null ? null : obj.getClass()}));
        } else if (obj == null) {
            this.writer.nullValue();
            return this;
        } else {
            ValueEncoder encoder;
            if (obj instanceof Number) {
                this.writer.value((Number) obj);
                return this;
            } else if (obj.getClass().isArray()) {
                // A byte[] becomes a single Base64 string value, not an array of numbers.
                if (obj instanceof byte[]) {
                    return add((byte[]) obj);
                }
                this.writer.beginArray();
                int length;
                int i;
                if (obj instanceof int[]) {
                    for (int value : (int[]) obj) {
                        this.writer.value(value);
                    }
                } else if (obj instanceof long[]) {
                    long[] values = (long[]) obj;
                    length = values.length;
                    for (i = 0; i < length; i++) {
                        add(values[i]);
                    }
                } else if (obj instanceof double[]) {
                    for (double value : (double[]) obj) {
                        this.writer.value(value);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean value2 : (boolean[]) obj) {
                        this.writer.value(value2);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        add(number, false);
                    }
                } else {
                    // Any other array is treated as Object[], and each element is encoded
                    // recursively in the same way.
                    for (Object element : (Object[]) obj) {
                        add(element, false);
                    }
                }
                this.writer.endArray();
                return this;
            } else if (obj instanceof Collection) {
                this.writer.beginArray();
                for (Object element : (Collection) obj) {
                    add(element, false);
                }
                this.writer.endArray();
                return this;
            } else if (obj instanceof Map) {
                this.writer.beginObject();
                // Keys must be Strings; a failed cast is rethrown as an EncodingException that
                // names the key and its type.
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        addField((String) key, entry.getValue());
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                    }
                }
                this.writer.endObject();
                return this;
            } else {
                // Lookup uses the exact obj.getClass(), and a registered ValueEncoder wins over an
                // OutputEncoder for the same class.
                encoder = (ValueEncoder) this.objectEncoders.get(obj.getClass());
                if (encoder != null) {
                    return writeObject(encoder, obj, inline);
                }
                OutputEncoder valueEncoder = (OutputEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    // The OutputEncoder writes through this context directly, with no beginObject
                    // or endObject around it.
                    valueEncoder.encode(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    return valueString(((Enum) obj).name());
                } else {
                    // With inline true, the fallback encoder's fields are merged into the object
                    // that is already open.
                    return writeObject(this.fallbackEncoder, obj, inline);
                }
            }
        }
    }

    /**
     * When inline is set, the braces are skipped, so the encoder's named fields land in whatever
     * object is already open on the writer.
     */
    public JsonValueEncoderContext writeObject(ValueEncoder<Object, ObjectEncoderContext> encoder2, Object obj, boolean inline) throws IOException {
        if (!inline) {
            this.writer.beginObject();
        }
        encoder2.encode(obj, this);
        if (!inline) {
            this.writer.endObject();
        }
        return this;
    }

    /**
     * Walks up the chain first, so outer links are closed before inner ones. Take child C with
     * parent P and grandparent G: G is deactivated and P's writer ends an object, then P is
     * deactivated and C's writer ends an object. A context already deactivated by its child throws
     * instead of writing.
     */
    public final void closeParents() throws IOException {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        } else if (this.parent != null) {
            this.parent.closeParents();
            this.parent.active = false;
            this.parent = null;
            this.writer.endObject();
        }
    }
}
