/*
 * Builds each typeface from assets on its first request by name and serves later requests from the
 * shared map, all under the map's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class FontCache {
    public static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<>();

    public static Typeface get(Context context, String name) {
        synchronized (cache) {
            if (!cache.containsKey(name)) {
                // The name "bold" reads fonts/bold.ttf; if creation throws, nothing is stored for
                // that name.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", name));
                cache.put(name, typeface);
            }
            return cache.get(name);
        }
    }
}
