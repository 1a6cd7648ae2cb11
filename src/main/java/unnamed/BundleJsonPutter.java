/*
 * Writes a value under a key into either a Bundle or a JSONObject, acting as one
 * BundleJsonConverter value writer.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleJsonPutter implements BundleJsonConverter.ValueWriter {
    @Override
    public void put(Bundle bundle, String key, Object value) throws JSONException {
        // The value must be a Boolean. Any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        bundle.putBoolean(key,(Boolean) value);
    }

    @Override
    public void put(JSONObject json, String key, Object value) throws JSONException {
        json.put(key, value);
    }
}
