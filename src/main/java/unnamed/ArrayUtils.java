package unnamed;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {
    /**
     * Returns a fixed-size list backed by the given array.
     *
     * @param a the array by which the list will be backed
     * @return a list view of the specified array
     */
    public static <T> List<T> asList(T[] a) {
        // Writes go through to the array, and add or remove throws UnsupportedOperationException.
        return Arrays.asList(a);
    }
}
