/*
 * Process-wide URL-to-JSONObject map backed by ConcurrentHashMap: a repeat put replaces the entry,
 * a miss returns null, and a null key or value throws NullPointerException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class JsonCache {
    public static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<>();

    public static void putJson(String url, JSONObject jsonObject) {
        cache.put(url, jsonObject);
    }

    public static JSONObject getJson(String url) {
        return cache.get(url);
    }
}
