/*
 * Factory contract that supplies a Gson TypeAdapter for a requested type.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface RequestDispatcher {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken);
}
