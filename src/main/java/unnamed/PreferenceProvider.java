/*
 * Abstracts how SharedPreferences are obtained for a given context, file name and mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public interface PreferenceProvider {
	SharedPreferences getSharedPreferences (Context context, String name, int mode);
}
