/*
 * Subclasses name a file through getTableName and declare properties with preference(), which
 * picks a typed delegate from the default value's class. Each delegate reads and writes on every
 * access against the SharedPreferences that getPreferences opens. Nothing is cached: isCacheable
 * and isCacheEnabled are false and the timeout is 0. clear wipes the whole file.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;


import java.util.HashMap;
import java.util.Map;

/**
 * A set of values kept in one SharedPreferences file (getTableName), each bound to a property by a
 * PreferenceProperty delegate. The app makes no bulk edits, so reads and writes go straight to the
 * file.
 */
public abstract class PreferenceStore {
    /**
     * Map from key to delegate. getPreferenceMap returns this live map, not a copy.
     */
    private final Map<String, PreferenceProperty<?>> preferenceMap = new HashMap<>();

    /** The arguments of the original default-argument constructor are unused. */
    public PreferenceStore(Object contextProvider, Object preferencesProvider, int mask, Object marker) {
    }

    public abstract String getTableName();

    /**
     * Overridable, unlike isCacheEnabled, which is final and always false.
     */
    public boolean isCacheable() {
        return false;
    }

    public SharedPreferences getPreferences() {
        // Opens the file by name on every call through the application context held by
        // AppContextHolder. Private mode keeps the file to this app. Android hands back one shared
        // instance per file name, so repeated calls see the same state.
        return AppContextHolder.INSTANCE.getContext().getSharedPreferences(getTableName(), Context.MODE_PRIVATE);
    }

    public final Map<String, PreferenceProperty<?>> getPreferenceMap() {
        return preferenceMap;
    }

    public final boolean isCacheEnabled() {
        return false;
    }

    public final long getCacheTimeout() {
        return 0L;
    }

    public final Editor getEditor() {
        return null;
    }

    /** Forgets every stored value of this store. */
    public void clear() {
        // commit, unlike apply, returns only after the write reaches disk; its boolean result is
        // dropped.
        getPreferences().edit().clear().commit();
    }

    /** The delegate for a value of default's type (Boolean, Integer, Long, Float or String). */
    public static PreferenceProperty preference(PreferenceStore store, Object defaultValue, String key, boolean commit, int mask, Object marker) {
        if (defaultValue instanceof Boolean) {
            return new BooleanPreference((Boolean) defaultValue, key, commit);
        }
        if (defaultValue instanceof Integer) {
            return new IntPreferenceProperty((Integer) defaultValue, key, commit);
        }
        return new ValuePreference(defaultValue, key, commit);
    }

    /** A Long, Float or String value. */
    static final class ValuePreference extends PreferenceProperty<Object> {
        private final Object defaultValue;
        private final String key;
        private final boolean commit;

        ValuePreference(Object defaultValue, String key, boolean commit) {
            this.defaultValue = defaultValue;
            this.key = key;
            this.commit = commit;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public Object readFromPreferences(KProperty<?> property, SharedPreferences preferences) {
            // The stored name comes from resolveKey, not from the key field directly.
            String name = resolveKey();
            // The type is decided by the default, not by what the file holds: a default of 0L is
            // read with getLong, 0f with getFloat, and anything else with getString.
            if (defaultValue instanceof Long) {
                return preferences.getLong(name, (Long) defaultValue);
            }
            if (defaultValue instanceof Float) {
                return preferences.getFloat(name, (Float) defaultValue);
            }
            return preferences.getString(name, (String) defaultValue);
        }

        @Override
        public void writeToEditor(KProperty<?> property, Object value, SharedPreferences.Editor editor) {
            String name = resolveKey();
            // The value is cast through Number, so an Integer 7 given to a Long property is stored
            // as 7L. A String property expects a String or null.
            if (defaultValue instanceof Long) {
                editor.putLong(name, ((Number) value).longValue());
            } else if (defaultValue instanceof Float) {
                editor.putFloat(name, ((Number) value).floatValue());
            } else {
                editor.putString(name, (String) value);
            }
        }

        @Override
        public void writeToPreferences(KProperty<?> property, Object value, SharedPreferences preferences) {
            // Each write uses a new editor. The value is staged, then passed to commitOrApply with
            // the commit flag that was given to preference().
            SharedPreferences.Editor editor = preferences.edit();
            writeToEditor(property, value, editor);
            SharedPreferencesEditorKt.commitOrApply(editor, commit);
        }
    }

    /** The editor of a bulk edit (the app starts none, so getEditor stays null). */
    public interface Editor extends SharedPreferences.Editor {
    }
}
