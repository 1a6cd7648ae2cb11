/*
 * Int-valued preference property. It reads with getInt using resolveKey() and falls back to
 * defaultValue. It writes either straight to SharedPreferences, passing the constructor's commit
 * flag to commitOrApply, or onto a caller's Editor, which the caller must then save. The two
 * overridden write entry points cast the incoming value to Number and pass its intValue to the
 * matching putValue overload.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

public final class IntPreferenceProperty extends PreferenceProperty {
    public final int defaultValue;

    public final String key;
    public final boolean commit;

    public IntPreferenceProperty(int defaultValue, String key, boolean commit) {
        this.defaultValue = defaultValue;
        this.key = key;
        this.commit = commit;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public void writeToEditor(KProperty propertyDescriptor, Object obj, SharedPreferences.Editor editor) {
        // A value that is not a Number throws ClassCastException; a Long or Double is cut down by
        // intValue, so 3.9 becomes 3.
        putValue(propertyDescriptor, ((Number) obj).intValue(), editor);
    }

    @Override
    public void writeToPreferences(KProperty propertyDescriptor, Object obj, SharedPreferences sharedPreferences) {
        putValue(propertyDescriptor, ((Number) obj).intValue(), sharedPreferences);
    }

    public Integer readFromPreferences(KProperty propertyDescriptor, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(propertyDescriptor, "property");
        Intrinsics.checkNotNullParameter(sharedPreferences, "preference");
        // When the key is absent, defaultValue is returned.
        return Integer.valueOf(sharedPreferences.getInt(resolveKey(), this.defaultValue));
    }

    @SuppressLint({"CommitPrefEdits"})
    public void putValue(KProperty<?> propertyDescriptor, int i, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(propertyDescriptor, "property");
        Intrinsics.checkNotNullParameter(sharedPreferences, "preference");
        // The key comes from resolveKey() in the base class rather than from the key field
        // directly.
        SharedPreferences.Editor putInt = sharedPreferences.edit().putInt(resolveKey(), i);
        Intrinsics.checkNotNullExpressionValue(putInt, "preference.edit().putInt(preferenceKey, value)");
        SharedPreferencesEditorKt.commitOrApply(putInt, this.commit);
    }

    public void putValue(KProperty<?> propertyDescriptor, int i, SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(propertyDescriptor, "property");
        Intrinsics.checkNotNullParameter(editor, "editor");
        // Nothing is saved here; the caller must commit or apply the editor afterwards.
        editor.putInt(resolveKey(), i);
    }
}
