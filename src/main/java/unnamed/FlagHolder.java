/*
 * Holds one mutable boolean flag. The extra constructor uses false whenever bit 0 of i is set.
 */
package unnamed;

public final class FlagHolder {
    public boolean enabled;

    public FlagHolder(boolean z) {
        this.enabled = z;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public FlagHolder(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }
}
