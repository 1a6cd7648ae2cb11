/*
 * Binds a boolean SharedPreferences entry to a Kotlin property. Reads fall back to defaultValue.
 * Writes go through either a SharedPreferences or a caller's Editor. A write given a
 * SharedPreferences opens its own editor and finishes it with commit or apply, depending on
 * useApply. A write given an Editor only puts the value and leaves finishing it to the caller.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

public final class BooleanPreference extends PreferenceProperty {

    public final boolean defaultValue;

    public final String key;

    /**
     * Chooses between apply and commit only in the overload that opens its own editor.
     */
    public final boolean useApply;

    public BooleanPreference(boolean defaultValue, String key, boolean useApply) {
        this.defaultValue = defaultValue;
        this.key = key;
        this.useApply = useApply;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public void writeToEditor(KProperty property, Object value, SharedPreferences.Editor editor) {
        // Unboxing throws if value is not a non-null Boolean.
        setValue(property, ((Boolean) value).booleanValue(), editor);
    }

    @Override
    public void writeToPreferences(KProperty property, Object value, SharedPreferences preference) {
        setValue(property, ((Boolean) value).booleanValue(), preference);
    }

    /**
     * Yields defaultValue when nothing is stored under the resolved key.
     */
    public Boolean readFromPreferences(KProperty property, SharedPreferences preference) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(preference, "preference");
        return preference.getBoolean(resolveKey(), this.defaultValue);
    }

    @SuppressLint("CommitPrefEdits")
    public void setValue(KProperty<?> property, boolean value, SharedPreferences preference) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(preference, "preference");
        // Uses resolveKey() rather than key directly, so reads and writes go through the
        // same resolved key.
        SharedPreferences.Editor editor = preference.edit().putBoolean(resolveKey(), value);
        Intrinsics.checkNotNullExpressionValue(editor, "preference.edit().putBoolean(preferenceKey, value)");
        SharedPreferencesEditorKt.commitOrApply(editor, this.useApply);
    }

    /**
     * Does not commit or apply, so useApply has no effect here.
     */
    public void setValue(KProperty<?> property, boolean value, SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(editor, "editor");
        editor.putBoolean(resolveKey(), value);
    }
}
