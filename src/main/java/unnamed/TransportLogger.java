/*
 * Wraps android.util.Log so that every tag gets the "TransportRuntime." prefix from getTag; d,
 * debugFormat and warnFormat build their message with String.format, while i and e pass it through
 * unchanged.
 */
package unnamed;

import android.util.Log;

public final class TransportLogger {

    public static void debugFormat(String str, String str2, Object obj) {
        d(str, str2, obj);
    }

    public static void d(String str, String str2, Object... objArr) {
        // String.format runs even when debug output is off, and it throws when a placeholder does
        // not match its argument.
        Log.d(getTag(str), String.format(str2, objArr));
    }

    public static void i(String str, String str2) {
        Log.i(getTag(str), str2);
    }

    public static void warnFormat(String str, String str2, Object obj) {
        Log.w(getTag(str), String.format(str2, obj));
    }

    public static void e(String str, String str2, Throwable th) {
        Log.e(getTag(str), str2, th);
    }

    /**
     * For example, getTag("Uploader") gives "TransportRuntime.Uploader".
     */
    public static String getTag(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TransportRuntime.");
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}
