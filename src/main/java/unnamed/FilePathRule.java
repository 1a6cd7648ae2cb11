/*
 * Parses one rule from JSON: name is required and throws JSONException when missing, value is
 * optional, and path is built from an optional array whose elements must each be objects, turned
 * into PathEntry in order. pathType is "absolute" when absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FilePathRule {
    public final String name;
    public final String value;
    public final List<PathEntry> path;
    public final String pathType;

    public FilePathRule(JSONObject json) throws JSONException {
        this.name = json.getString("name");
        this.value = json.optString("value");
        List<PathEntry> path = new ArrayList<>();
        JSONArray jsonArray = json.optJSONArray("path");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject pathJson = jsonArray.getJSONObject(i);
                PathEntry entry = new PathEntry(pathJson);
                path.add(entry);
            }
        }

        this.path = path;
        this.pathType = json.optString("path_type", "absolute");
    }
}
