/*
 * Boxes a primitive boolean or int into a newly allocated wrapper object, returned as Object.
 */
package unnamed;

public final class BooleanWrapper {
    public static Object boxBoolean(boolean value) {
        return new Boolean(value);
    }

    public static Object boxInt(int value) {
        return new Integer(value);
    }
}
