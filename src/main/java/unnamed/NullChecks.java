/*
 * Static precondition helpers that throw on null. checkSet reports a missing instance of the given
 * class as an IllegalStateException, while both checkNotNull variants throw NullPointerException
 * and otherwise return the value for inline use.
 */
package unnamed;

public final class NullChecks {

    public static <T> void checkSet(T value, Class<T> clazz) {
        if (value == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T value, String msg) {
        if (value == null) {
            throw new NullPointerException(msg);
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
