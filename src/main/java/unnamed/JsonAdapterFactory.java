package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gives a JsonTypeAdapter for the type, or null when it does not handle that type.
 */
public interface JsonAdapterFactory {
    <T> JsonTypeAdapter<T> create(Gson gson, TypeToken<T> typeToken);
}
