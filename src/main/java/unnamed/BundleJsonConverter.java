/*
 * Holds only the ValueWriter contract, and the private constructor keeps it from being
 * instantiated. Each implementer writes one value under one key into either a Bundle or a
 * JSONObject.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Bundle/JSON converter's per-type setters (DoubleValueWriter, JsonAndBundleSetter,
 * JsonArrayConverter, StringArrayJsonWriter, BundleJsonPutter): each puts a value of its type
 * into a Bundle and into a JSONObject.
 */
public final class BundleJsonConverter {
    private BundleJsonConverter() {
    }

    public interface ValueWriter {
        void put(Bundle bundle, String key, Object value) throws JSONException;

        void put(JSONObject json, String key, Object value) throws JSONException;
    }
}
