/*
 * Wraps one mutable public int type, read back through getType.
 */
package unnamed;

public final class TypeHolder
{
    public int type;

    public TypeHolder(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
