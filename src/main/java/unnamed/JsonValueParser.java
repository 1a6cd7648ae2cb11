package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Converts a JSON value into an instance of {@code T}.
 */
public interface JsonValueParser<T> {
    /**
     * Malformed input is reported by throwing JsonParseException, which parse declares.
     */
    T parse(JsonElement jsonValue, Type type, JsonDeserializationContext context) throws JsonParseException;
}
