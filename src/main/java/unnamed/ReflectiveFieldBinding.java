/*
 * Binds one reflected Java field to JSON for Gson's reflective adapter. write reads the field and
 * encodes it with the configured JsonTypeAdapter, and read decodes a value and stores it in the
 * field. Gson calls writeField first to decide whether write runs for a given object.
 */
package unnamed;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

public class ReflectiveFieldBinding extends ReflectiveTypeAdapterFactory.BoundField {
    public final ReflectiveTypeAdapterFactory factory;
    public final Field reflectedField;
    public final boolean isOptional;
    public final JsonContext context;

    public final JsonTypeAdapter typeAdapter;

    public final FieldTypeToken typeToken;
    /**
     * When true, write uses typeAdapter as it is; when false, write wraps it with the context and
     * the declared type from typeToken.
     */
    public final boolean isTypeAdapterBound;

    public ReflectiveFieldBinding(
            ReflectiveTypeAdapterFactory factory,
            String name,
            boolean serialized,
            boolean deserialized,
            Field reflectedField,
            boolean isTypeAdapterBound,
            JsonTypeAdapter typeAdapter,
            JsonContext context,
            FieldTypeToken typeToken,
            boolean isOptional) {
        // The name and both flags go to Gson's BoundField, which holds serialized and
        // deserialized.
        super(name, serialized, deserialized);
        this.factory = factory;
        this.reflectedField = reflectedField;
        this.isTypeAdapterBound = isTypeAdapterBound;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.typeToken = typeToken;
        this.isOptional = isOptional;
    }

    @Override
    public boolean writeField(Object value) throws IOException, IllegalAccessException {
        // Fields excluded from serialization are never written.
        if (!this.serialized) {
            return false;
        }
        // Skip fields that refer back to the object itself.
        return this.reflectedField.get(value) != value;
    }

    @Override
    public void write(JsonWriter writer, Object source) throws IOException, IllegalAccessException {
        Object fieldValue = this.reflectedField.get(source);
        JsonTypeAdapter typeAdapter =
                this.isTypeAdapterBound
                        ? this.typeAdapter
                        : new RuntimeTypeAdapter<>(
                        this.context, this.typeAdapter, this.typeToken.getType());
        typeAdapter.write(writer, fieldValue);
    }

    @Override
    public void read(JsonReader reader, Object destination) throws IOException, IllegalAccessException {
        Object fieldValue = this.typeAdapter.read(reader);
        // A null from the adapter is stored unless the field is optional. With isOptional true, a
        // null leaves whatever the object already holds, so a field preset to 5 stays 5.
        if (fieldValue != null || !this.isOptional) {
            this.reflectedField.set(destination, fieldValue);
        }
    }
}
