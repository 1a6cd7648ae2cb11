/*
 * Wraps Collections.singleton to give an immutable one-element set; a null element is accepted,
 * and the returned set is checked as non-null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class SetUtils {
    public static final <T> Set<T> singletonSet(T element) {
        Set<T> singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "java.util.Collections.singleton(element)");
        return singleton;
    }
}
