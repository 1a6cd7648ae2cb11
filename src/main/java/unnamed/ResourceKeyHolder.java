/*
 * Pairs a key object with a ConnectionHolder and carries a volatile active flag that starts out
 * true.
 */
package unnamed;

public final class ResourceKeyHolder {
    public final Object key;
    public final ConnectionHolder holder;
    public volatile boolean active;

    public ResourceKeyHolder(Object obj, ConnectionHolder holder) {
        this.key = obj;
        this.holder = holder;
        this.active = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ResourceKeyHolder) {
            ResourceKeyHolder other = (ResourceKeyHolder) obj;
            // Keys are compared by reference, while holders are compared with equals.
            if (this.key == other.key && this.holder.equals(other.holder)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the sum of the key's hash and the hash of the holder's hashKey.
        return this.key.hashCode() + this.holder.hashKey.hashCode();
    }
}
