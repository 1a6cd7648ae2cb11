/*
 * Static helpers for the media parsers: packing four-character codes, ceiling division, and floor
 * or ceiling lookups in sorted long arrays built on Arrays.binarySearch.
 */
package unnamed;

import java.util.Arrays;

/**
 * Small helpers shared by the media parsers.
 */
public final class Util {

    private Util() {
    }

    /**
     * Packs a four-character code such as "moov" into an int, first character in the high byte.
     */
    public static int fourCcFromString(String fourCc) {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            // Example: "moov" packs to 0x6D6F6F76. A string shorter than four characters throws
            // StringIndexOutOfBoundsException, and a character above 0xFF overlaps the byte next
            // to it.
            result = (result << 8) | fourCc.charAt(i);
        }
        return result;
    }

    /**
     * numerator / denominator, rounded up; both positive.
     */
    public static long ceilDivide(long numerator, long denominator) {
        // Example: ceilDivide(10, 4) = (10 + 3) / 4 = 3. A numerator near Long.MAX_VALUE overflows
        // in the addition.
        return (numerator + denominator - 1) / denominator;
    }

    /**
     * Index of the last element of the sorted array below key (or equal to it when inclusive); -1
     * when there is none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] a, long key, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(a, key);
        // A miss returns -(insertion point) - 1. For a = {10, 20, 30} and key 25, the search
        // returns -3, and -(-3 + 2) gives 1 (the 20). For key 5, the result is -1. With duplicate
        // keys, binarySearch may hit any of the equal elements, so the result is not guaranteed to
        // be the last one.
        index = index < 0 ? -(index + 2) : (inclusive ? index : index - 1);
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Index of the first element of the sorted array above key (or equal to it when inclusive);
     * a.length when there is none, or a.length - 1 when stayInBounds.
     */
    public static int binarySearchCeil(long[] a, long key, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(a, key);
        // ~index recovers the insertion point: for key 25 in {10, 20, 30}, ~(-3) = 2 (the 30). An
        // exact hit steps forward by one when exclusive.
        index = index < 0 ? ~index : (inclusive ? index : index + 1);
        return stayInBounds ? Math.min(a.length - 1, index) : index;
    }
}
