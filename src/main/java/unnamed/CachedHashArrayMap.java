/*
 * An ArrayMap that caches its hash code and clears the cache on each mutating call it overrides,
 * so repeated hashing of an unchanged map skips the recomputation.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashArrayMap<K, V> extends ArrayMap<K, V> {
    /**
     * Zero means no hash is cached; it is reset before the map changes and refilled by the next
     * hashCode call.
     */
    public int hashCode;

    @Override
    public void clear() {
        this.hashCode = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // If the entries really hash to 0, the value cannot be told apart from an empty cache and
        // is recomputed on every call.
        if (this.hashCode == 0) {
            this.hashCode = super.hashCode();
        }
        return this.hashCode;
    }

    @Override
    public V put(K k, V v) {
        this.hashCode = 0;
        return super.put(k, v);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> simpleArrayMap) {
        this.hashCode = 0;
        super.putAll(simpleArrayMap);
    }

    @Override
    public V removeAt(int index) {
        this.hashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(int index, V v) {
        this.hashCode = 0;
        return super.setValueAt(index, v);
    }
}
