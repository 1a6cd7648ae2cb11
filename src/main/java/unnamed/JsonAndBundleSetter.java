/*
 * Writes one key and value into either a Bundle, as a string, or a JSONObject, as given.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonAndBundleSetter implements BundleJsonConverter.ValueWriter {

	@Override
	public void put(final Bundle bundle, final String key, final Object value) throws JSONException {
		// The cast throws ClassCastException for any non-String value.
		bundle.putString(key, (String) value);
	}

	@Override
	public void put(final JSONObject json, final String key, final Object value) throws JSONException {
		json.put(key, value);
	}
}
