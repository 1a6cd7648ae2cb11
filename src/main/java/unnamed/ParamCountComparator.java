/*
 * Sorts reflective constructors so that those with more parameters come first.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import java.lang.reflect.Constructor;
import java.util.Comparator;

/**
 * Orders constructors by parameter count, most parameters first.
 */
public final class ParamCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        Constructor it = (Constructor) t2;
        Comparable comparable = it.getParameterTypes().length;
        it = (Constructor) t1;
        // Passing t2's count first reverses the natural order: 3 parameters versus 1 gives a
        // negative result, so 3 sorts first. Non-Constructor arguments fail the cast.
        return ComparisonsKt.compareValues(comparable, it.getParameterTypes().length);
    }
}
