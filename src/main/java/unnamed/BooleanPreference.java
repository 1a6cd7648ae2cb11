package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

/**
 * Boolean preference bound to a property; reads fall back to defaultValue when the key is absent.
 */
public final class BooleanPreference extends PreferenceProperty {

    public final boolean defaultValue;

    public final String key;

    /**
     * Chooses how PreferenceEditors.execute commits a standalone write; a write into a caller's
     * editor is never committed here.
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
    public void writeToEditor(PropertyDescriptor property, Object value, SharedPreferences.Editor editor) {
        // Casts to Boolean, so a non-Boolean value throws ClassCastException and null throws
        // NullPointerException on unboxing.
        setValue(property, ((Boolean) value).booleanValue(), editor);
    }

    @Override
    public void writeToPreferences(PropertyDescriptor property, Object value, SharedPreferences preference) {
        setValue(property, ((Boolean) value).booleanValue(), preference);
    }

    public Boolean readFromPreferences(PropertyDescriptor<?> property, SharedPreferences preference) {
        NullChecks.checkParameterNotNull(property, "property");
        NullChecks.checkParameterNotNull(preference, "preference");
        return preference.getBoolean(resolveKey(), this.defaultValue);
    }

    @SuppressLint("CommitPrefEdits")
    public void setValue(PropertyDescriptor<?> property, boolean value, SharedPreferences preference) {
        NullChecks.checkParameterNotNull(property, "property");
        NullChecks.checkParameterNotNull(preference, "preference");
        // Uses resolveKey() rather than key directly, so reads and writes go through the
        // same resolved key.
        SharedPreferences.Editor editor = preference.edit().putBoolean(resolveKey(), value);
        NullChecks.checkExpressionNotNull(editor, "preference.edit().putBoolean(preferenceKey, value)");
        SharedPreferencesEditorKt.commitOrApply(editor, this.useApply);
    }

    /**
     * Only stages the value; the caller owns the editor and must commit or apply it.
     */
    public void setValue(PropertyDescriptor<?> property, boolean value, SharedPreferences.Editor editor) {
        NullChecks.checkParameterNotNull(property, "property");
        NullChecks.checkParameterNotNull(editor, "editor");
        editor.putBoolean(resolveKey(), value);
    }
}
