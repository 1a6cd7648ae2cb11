/*
 * Recycles PoolEntry nodes through a shared static list. obtain reuses the last pooled entry when
 * there is one and otherwise allocates a new entry. release clears value, owner and next before
 * pooling the entry, and keeps at most 10000 entries. Every access to POOL is synchronized on the
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PoolEntry {
    public static final List<PoolEntry> POOL = new ArrayList();
    public Object value;
    public PoolEntry next;
    public ResourceKeyHolder owner;

    public static PoolEntry obtain(ResourceKeyHolder owner, Object value) {
        synchronized (POOL) {
            int i = 0;
            int size = POOL.size();
            if (size > 0) {
                i = 1;
            }

            if (i != 0) {
                PoolEntry entry = POOL.remove(size - 1);
                entry.value = value;
                entry.owner = owner;
                entry.next = null;
                return entry;
            }
        }
        return new PoolEntry(value, owner);
    }

    public PoolEntry(Object value, ResourceKeyHolder owner) {
        this.value = value;
        this.owner = owner;
    }

    public static void release(PoolEntry entry) {
        entry.value = null;
        entry.owner = null;
        entry.next = null;
        synchronized (POOL) {
            if (POOL.size() < 10000) POOL.add(entry);
        }
    }
}
