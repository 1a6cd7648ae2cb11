/*
 * Shrinks a read-only set by size: zero elements give the shared EmptySet, one element gives a
 * singleton of it, and larger sets are returned unchanged.
 */
package unnamed;

import kotlin.collections.EmptySet;

import java.util.Set;

public class SetsKt extends SetUtils {

    public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> set) {
        int size = set.size();
        if (size != 0) {
            return size != 1 ? (Set<T>) set : (Set<T>) SetUtils.singletonSet(set.iterator().next());
        }
        return emptySet();
    }

    public static final <T> Set<T> emptySet() {
        return (Set<T>) EmptySet.INSTANCE;
    }

}
