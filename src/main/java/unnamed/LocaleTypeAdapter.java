/*
 * Gson type adapter that writes a Locale as its toString text and reads it back by splitting on
 * underscores into language, country and variant, with JSON null mapped to null in both
 * directions.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Type adapter for {@link Locale}.
 *
 * <p>Formats are the toString of a Locale:
 * language_COUNTRY_VARIANT, i.e.: en_US_POSIX</p>
 */
public final class LocaleTypeAdapter extends JsonTypeAdapter<Locale> {

    @Override public void write(JsonWriter out, Locale value) throws IOException {
        // JsonWriter.value(String) writes JSON null for a null string, so a null Locale is written
        // as null.
        out.value(value == null ? null : value.toString());
    }

    @Override public Locale read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        String locale = reader.nextString();
        // StringTokenizer drops empty tokens, so "en__POSIX" reads as language en with country
        // POSIX. Any token after the third, such as d in "a_b_c_d", is ignored.
        StringTokenizer tokenizer = new StringTokenizer(locale, "_");
        String language = null;
        String country = null;
        String variant = null;

        if (tokenizer.hasMoreElements()) {
            language = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreElements()) {
            country = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreElements()) {
            variant = tokenizer.nextToken();
        }

        if (country == null && variant == null) {
            // An empty string yields no tokens, so language stays null and the Locale constructor
            // throws a NullPointerException.
            return new Locale(language);
        } else if (variant == null) {
            return new Locale(language, country);
        } else {
            return new Locale(language, country, variant);
        }
    }
}
