/*
 * Converts an AtomicBoolean to and from a bare JSON boolean, reading with nextBoolean and writing
 * the current value.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanAdapter extends JsonTypeAdapter<AtomicBoolean> {
    
    @Override
    public AtomicBoolean read(JsonReader reader) throws IOException {
        // A JSON null or a non-boolean token makes nextBoolean throw rather than yield false.
        AtomicBoolean value = new AtomicBoolean(reader.nextBoolean());
        return value;
    }
    
    @Override
    public void write(JsonWriter writer, AtomicBoolean value) throws IOException {
        writer.value(value.get());
    }
}
