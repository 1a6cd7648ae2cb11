/*
 * Static helpers that all start from one language code, read again on every call, so a changed
 * choice applies without caching.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** The app's language (LocaleUtils2.getAppLanguage: the user's choice, else the system's) and its direction. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** Makes the app's language the JVM default, so formatted text follows it. */
    public static void init() {
        // This changes only the JVM default Locale, not the Android resource configuration.
        Locale.setDefault(new Locale(getLanguage()));
    }

    public static String getLanguage() {
        return LocaleUtils2.getAppLanguage();
    }

    public static boolean isRtl() {
        // Builds a Locale on each call. A code such as "ar" gives RTL, and "en" gives LTR.
        return TextUtils.getLayoutDirectionFromLocale(new Locale(getLanguage())) == View.LAYOUT_DIRECTION_RTL;
    }
}
