/*
 * Null-aware comparison in which null sorts before any non-null value.
 */
package unnamed;

public class ComparableUtils {
    public static final <T extends Comparable<?>> int compareNullable(T list1Token, T list2Token) {
        // The same reference, including two nulls, counts as equal.
        if (list1Token == list2Token) {
            return 0;
        } else if (list1Token == null) {
            return -1;
        } else {
            return list2Token == null ? 1 : ((Comparable)list1Token).compareTo(list2Token);
        }
    }
}
