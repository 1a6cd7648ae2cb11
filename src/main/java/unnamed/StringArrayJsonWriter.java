/*
 * Writes a String[] value into a JSONObject as a JSONArray under the given key; writing into a
 * Bundle is not supported and always throws.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StringArrayJsonWriter implements BundleJsonConverter.ValueWriter {

    @Override
    public void put(Bundle bundle, String key, Object value) throws JSONException {
        throw new IllegalArgumentException("Unexpected type from JSON");
    }

    @Override
    public void put(JSONObject json, String key, Object value) throws JSONException {
        JSONArray array = new JSONArray();
        // The value must be a String[]; any other type throws ClassCastException.
        String[] items = (String[]) value;
        for (String item : items) {
            array.put(item);
        }
        json.put(key, array);
    }
}
