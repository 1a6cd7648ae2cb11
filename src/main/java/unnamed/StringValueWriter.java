/*
 * JSON value writer that stores the value as is; Android's JSONObject.put removes the key when the
 * value is null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a String value into the JSON object under its key.
 */
public final class StringValueWriter implements JsonConverter.ValueWriter {
    @Override
    public void write(JSONObject json, String key, Object value) throws JSONException {
        json.put(key, value);
    }
}
