/*
 * Boxes a primitive boolean through Boolean.valueOf, which returns the cached TRUE or FALSE.
 */
package unnamed;

public final class BooleanBoxKt {
    public static final Boolean box(boolean $receiver) {
        return Boolean.valueOf($receiver);
    }
}
