/*
 * Converts between a JSON number and an AtomicInteger: read wraps the next token's int value in a
 * new AtomicInteger, and write emits the current value as a plain number.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerTypeAdapter extends JsonTypeAdapter<AtomicInteger> {
    @Override
    public AtomicInteger read(JsonReader in) throws IOException {
        try {
            return new AtomicInteger(in.nextInt());
        } catch (NumberFormatException e) {
            // A number that cannot be parsed as an int, such as one out of int range, is rethrown
            // as a Gson syntax error.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonWriter out, AtomicInteger value) throws IOException {
        out.value(value.get());
    }
}
