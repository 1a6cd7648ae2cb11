/*
 * Maps URLs to JSON strings and back, with JSON null read and written as a null URL.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URL;

/**
 * Gson type adapter for {@link URL} objects that maps {@link URL Urls} to JSON strings.
 */
public final class UrlTypeAdapter extends JsonTypeAdapter<URL> {

    @Override
    public URL read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves past it.
            reader.nextNull();
            return null;
        }

        String nextString = reader.nextString();
        // The literal text "null" also gives null. Other malformed text makes the URL constructor
        // throw MalformedURLException, which is an IOException.
        return "null".equals(nextString) ? null : new URL(nextString);
    }

    @Override
    public void write(JsonWriter writer, URL value) throws IOException {
        // Passing a null String makes the writer emit JSON null.
        writer.value(value == null ? null : value.toExternalForm());
    }
}
