/*
 * Reads and writes JSON numbers as doubles, with JSON null mapped to Java null in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleNumberAdapter extends JsonTypeAdapter<Number> {
    public final JsonMapper gson;

    public DoubleNumberAdapter(JsonMapper gson) {
        this.gson = gson;
    }

    @Override
    public Double read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return reader.nextDouble();
    }

    @Override
    public void write(JsonWriter writer, Number value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            double d = value.doubleValue();
            // d is used only for this check; writer.value still receives the original Number, not
            // the widened double.
            JsonMapper.checkValidDouble(d);
            writer.value(value);
        }
    }
}
