/*
 * The single shared no-value result returned by the function wrappers here; it prints as
 * "kotlin.Unit".
 */
package unnamed;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
