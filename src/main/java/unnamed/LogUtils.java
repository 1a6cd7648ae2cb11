/*
 * Logs to Android's info or error log, and can fill placeholders from arguments first; the
 * argument forms log nothing when the message is null.
 */
package unnamed;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

@SuppressWarnings("unused")
public class LogUtils {
    public static <T> String formatMessage(String message, T[] args) {
        try {
            // Each literal {} becomes %s, so "user {} age {}" with ("x", 3) formats to "user x age
            // 3"; a literal % in the message is read as a format directive.
            message = message.replaceAll("\\{\\}", "%s");
            return String.format(Locale.ENGLISH, message, args);
        } catch (PatternSyntaxException | IllegalFormatException exception) {
            // A malformed pattern or format is reported in the returned text instead of being
            // thrown to the logging caller.
            return "log message error : " + exception.getMessage();
        }
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static <T> void infoWithArgs(String tag, String message, T... args) {
        if (message != null) {
            message = formatMessage(message, args);
            info(tag, message);
        }
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static <T> void errorWithArgs(String tag, String message, T... args) {
        if (message != null) {
            message = formatMessage(message, args);
            error(tag, message);
        }
    }
}
