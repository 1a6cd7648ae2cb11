/*
 * Static list helpers that cannot be instantiated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Kotlin's list builders (arrayListOf, listOf, toMutableList) under the name the callers use.
 */
public final class ListUtils {

    private ListUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> asArrayList(T... items) {
        // Copies the items into a new ArrayList, so the result can grow and does not write through
        // to the array.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> asList(T[] items) {
        // Returns a fixed-size view backed by the array: writes go through to it, while add and
        // remove throw.
        return Arrays.asList(items);
    }

    public static <T> List<T> copyList(Collection<? extends T> items) {
        // Makes a shallow copy into a new ArrayList.
        return new ArrayList<>(items);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
