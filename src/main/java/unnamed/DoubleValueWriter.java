/*
 * Writes a Double under a key either into an Android Bundle, unboxed with putDouble, or into a
 * JSONObject, stored as the object unchanged.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoubleValueWriter implements BundleJsonConverter.ValueWriter {
    @Override
    public void put(Bundle bundle, String key, Object object) throws JSONException {
        // Any value other than a Double throws ClassCastException here.
        bundle.putDouble(key, ((Double) object).doubleValue());
    }

    @Override
    public void put(JSONObject json, String key, Object object) throws JSONException {
        json.put(key, object);
    }
}
