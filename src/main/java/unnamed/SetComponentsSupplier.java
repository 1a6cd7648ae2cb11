/*
 * A Provider that keeps one Set and, on each get, passes it to
 * ComponentRuntime._lambda$processSetComponents$1 and returns that result.
 */
package unnamed;

import java.util.Set;

public final class SetComponentsSupplier implements Provider {
    public final Set arg$1;

    public SetComponentsSupplier(Set set) {
        this.arg$1 = set;
    }

    public static Provider create(Set set) {
        return new SetComponentsSupplier(set);
    }

    @Override
    public Object get() {
        return ComponentRuntime._lambda$processSetComponents$1(this.arg$1);
    }
}
