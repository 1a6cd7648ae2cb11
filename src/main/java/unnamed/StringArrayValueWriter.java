/*
 * JSON value writer for String arrays.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a String[] value into the JSON object as a JSON array under its key.
 */
public final class StringArrayValueWriter implements JsonConverter.ValueWriter {
    @Override
    public void write(JSONObject json, String key, Object value) throws JSONException {
        JSONArray array = new JSONArray();
        // The value must be a String[]; each element is appended in order, so {"a","b"} under
        // "tags" gives "tags":["a","b"] and an empty array gives [].
        for (String item : (String[]) value) {
            array.put(item);
        }
        json.put(key, array);
    }
}
