/*
 * Copies a JSONArray of strings into a Bundle as a string ArrayList under the given key; writing
 * into a JSONObject is refused.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayConverter implements BundleJsonConverter.ValueWriter {
    @Override
    public void put(Bundle bundle, String str, Object obj) throws JSONException {
        JSONArray jSONArray = (JSONArray) obj;
        ArrayList<String> arrayList = new ArrayList<>();
        // An empty array still stores an empty list under the key.
        if (jSONArray.length() == 0) {
            bundle.putStringArrayList(str, arrayList);
            return;
        }
        // Walks indexes 0 to length; for ["a","b"] length is 1, so i takes 0 and 1 and the bundle
        // gets [a, b].
        int length = jSONArray.length() - 1;
        if (length >= 0) {
            int i = 0;
            while (true) {
                Object obj2 = jSONArray.get(i);
                if (obj2 instanceof String) {
                    arrayList.add((String) obj2);
                    if (i == length) {
                        break;
                    }
                    i++;
                } else {
                    // Any non-String element aborts with an exception before anything is put into
                    // the bundle.
                    throw new IllegalArgumentException("Unexpected type in an array: " + obj2.getClass());
                }
            }
            bundle.putStringArrayList(str, arrayList);
        }
    }

    @Override
    public void put(JSONObject jSONObject, String str, Object obj) throws JSONException {
        throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
    }
}
