/*
 * Refuses to store JSON arrays in bundles: any write throws IllegalArgumentException, so nothing
 * is written.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleJsonArrayRejector implements JsonConverter.ValueWriter {
  @Override
  public void write(JSONObject json, String name, Object value) throws JSONException {
    throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
  }
}
