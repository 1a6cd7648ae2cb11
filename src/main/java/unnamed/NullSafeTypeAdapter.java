/*
 * Wraps another JSON adapter so JSON null and Java null map to each other in both directions.
 * Every non-null value is passed to the wrapped adapter.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullSafeTypeAdapter<T> extends JsonTypeAdapter<T> {
    public final JsonTypeAdapter<T> delegate;

    public NullSafeTypeAdapter(JsonTypeAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            this.delegate.write(out, value);
        }
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // The null token is consumed so the reader moves past it, and the wrapped adapter never
        // sees a JSON null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return this.delegate.read(in);
    }
}
