/*
 * Holds a 20-character alphabet, a 20-entry integer table of the same length, and the four letters
 * A to D, plus a linear search that reports whether a char occurs in an array, treating a null
 * array as not containing it.
 */
package unnamed;

public final class CodabarUtils extends AbstractMarker {
    public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
    public static final int[] SYMBOL_CODES = new int[]{3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14};
    public static final char[] START_STOP_CHARS = new char[]{'A', 'B', 'C', 'D'};

    public static boolean contains(char[] x, char key) {
        if (x != null) {
            for (char a : x) {
                if (a == key) {
                    return true;
                }
            }
        }
        return false;
    }
}
