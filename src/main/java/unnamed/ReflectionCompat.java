/*
 * Holds a ScheduledThreadPoolExecutor setRemoveOnCancelPolicy method handle resolved once at class
 * load, and builds identity-based sets.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ReflectionCompat {
    // Null when the method cannot be looked up on this runtime.
    public static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method = null;
        try {
            Class[] parameterTypes = {boolean.class};
            // Catching Throwable keeps class initialization from failing when the lookup throws.
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", parameterTypes);
        } catch (Throwable e) {}
        setRemoveOnCancelPolicyMethod = method;
    }

    public static final <E> Set<E> newIdentitySet(final int expectedSize) {
        // Elements are compared with == rather than equals, so two distinct but equal strings both
        // stay in the set; expectedSize only sizes the backing map.
        Set<E> set = Collections.newSetFromMap(new IdentityHashMap<E, Boolean>(expectedSize));
        Intrinsics.checkNotNullExpressionValue(set, "Collections.newSetFromMa\u2026ityHashMap(expectedSize))");
        return set;
    }

}
