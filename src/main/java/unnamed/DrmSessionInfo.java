/*
 * Pairs a name with an optional UUID and MimeTypedData and gives value equality over all three.
 * The name goes through checkNotNull and is then compared with a direct equals call, so it is
 * expected to be non-null.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

public class DrmSessionInfo {
    public final UUID uuid;
    public final KeyResponseStore.MimeTypedData data;
    public final String name;

    public DrmSessionInfo(String name, UUID uuid, KeyResponseStore.MimeTypedData data) {
        Preconditions.checkNotNull(name);
        this.name = name;
        this.uuid = uuid;
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof DrmSessionInfo)) {
            return false;
        } else if (obj == this) {
            return true;
        } else {
            DrmSessionInfo other = (DrmSessionInfo) obj;
            return this.name.equals(other.name) && Objects.equals(this.uuid, other.uuid) && Objects.equals(this.data, other.data);
        }
    }

    /**
     * Null uuid or data hashes as 0, in step with the null-tolerant Objects.equals in equals; with
     * both null, the result is name.hashCode() * 1369.
     */
    public int hashCode() {
        int hash = name.hashCode();
        hash = hash * 37 + (uuid != null ? uuid.hashCode() : 0);
        return hash * 37 + (data != null ? data.hashCode() : 0);
    }
}
