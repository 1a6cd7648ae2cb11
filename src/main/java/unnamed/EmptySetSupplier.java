/*
 * Stateless singleton Provider whose get returns the immutable Collections.emptySet();
 * lambdaFactory$ hands out the shared instance.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetSupplier implements Provider {
    public static final EmptySetSupplier instance = new EmptySetSupplier();

    public static Provider lambdaFactory$() {
        return instance;
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
