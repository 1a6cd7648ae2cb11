/*
 * Reads the language code of the JVM default Locale, such as "en", on each call.
 */
package unnamed;

import java.util.Locale;

/** The language messages are translated into: the device's language. */
public class LanguageHelper {

    public static String getTargetLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
