/*
 * Argument and state checks that throw an unchecked exception when a condition fails. Otherwise
 * they return normally, and the string and value checks pass their input straight back to the
 * caller.
 */
package unnamed;

import android.text.TextUtils;

public final class Preconditions {
    /**
     * TextUtils.isEmpty is true for both null and "", so either input throws
     * IllegalArgumentException.
     */
    public static String checkNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException();
        }
        return str;
    }

    public static void checkArgument(boolean value) {
        if (!value) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkState(boolean value) {
        if (!value) {
            throw new IllegalStateException();
        }
    }

    /**
     * The message is turned into text with String.valueOf, so a null message becomes the text
     * "null".
     */
    public static void checkState2(boolean state, Object errorMessageTemplate){
        if (!state) {
            throw new IllegalStateException(String.valueOf(errorMessageTemplate));
        }
    }

    public static void checkArgument(boolean state, Object errorMessageTemplate){
        if (!state) {
            throw new IllegalArgumentException(String.valueOf(errorMessageTemplate));
        }
    }
}
