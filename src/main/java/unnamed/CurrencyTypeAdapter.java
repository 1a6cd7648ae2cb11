/*
 * Converts Currency values to and from JSON strings that hold their currency codes: read looks the
 * code up with Currency.getInstance, and write emits getCurrencyCode.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Currency;

public final class CurrencyTypeAdapter extends JsonTypeAdapter<Currency> {
    @Override
    public Currency read(JsonReader reader) throws IOException {
        // An unrecognised code makes Currency.getInstance throw IllegalArgumentException.
        return Currency.getInstance(reader.nextString());
    }

    @Override
    public void write(JsonWriter writer, Currency value) throws IOException {
        writer.value(value.getCurrencyCode());
    }
}
