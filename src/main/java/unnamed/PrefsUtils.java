/*
 * Static helpers over one file, opened on every call by getPreferences. Writes use apply, so
 * memory updates at once and the disk write happens later; reads see the in-memory values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/**
 * The app's plain key-value settings (one SharedPreferences file, "app_prefs"): the chat server
 * address set that AppState.getFilterSet reads, and the login an older version stored.
 */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static SharedPreferences getPreferences() {
        return AppContextHolder.INSTANCE.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    /** The stored set, or an empty one. */
    public static Set<String> getStringSet(String key) {
        // The default is an immutable empty set, so callers must copy it before adding to it. A
        // stored set that Android returns must not be modified either.
        return getPreferences().getStringSet(key, Collections.<String>emptySet());
    }

    public static void putStringSet(String key, Set<String> values) {
        // apply returns nothing, so a failed disk write is not reported to the caller.
        getPreferences().edit().putStringSet(key, values).apply();
    }

    public static void clear() {
        getPreferences().edit().clear().apply();
    }
}
