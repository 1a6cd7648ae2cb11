/*
 * Open-addressing hash set with linear probing in a power-of-two array. add and remove probe from
 * a slot chosen by mixHash. Removal closes gaps by shifting later entries back. Growth doubles the
 * array once size reaches maxSize.
 */
package unnamed;

import io.reactivex.internal.util.Pow2;

public final class ObjectHashSet<T> {
    public T[] keys;
    public int size;
    public int mask;
    public int maxSize;
    public final float loadFactor;

    public ObjectHashSet() {
        this(16, 0.75F);
    }

    public ObjectHashSet(int initialSize, float loadFactor) {
        this.loadFactor = loadFactor;
        // The capacity is rounded up so that masking can replace modulo. For example, 10 becomes
        // 16, so mask is 15 and maxSize is 12 at a 0.75 load factor.
        initialSize = Pow2.roundToPowerOfTwo(initialSize);
        this.mask = initialSize - 1;
        this.maxSize = (int) (initialSize * loadFactor);
        this.keys = (T[]) new Object[initialSize];
    }

    /**
     * Multiplies by a fixed odd constant and folds the high bits into the low ones, so the low
     * bits used by the mask depend on the whole hash.
     */
    public static int mixHash(int h) {
        int h2 = h * -1640531527;
        return h2 ^ (h2 >>> 16);
    }

    /**
     * Returns the backing array itself, null slots included, so callers must skip nulls.
     */
    public Object[] keys() {
        return this.keys;
    }

    public int size() {
        return this.size;
    }

    public boolean add(T object) {
        T[] arr = this.keys;
        int mask = this.mask;
        // The object must be non-null, because its hashCode is called.
        int i = mixHash(object.hashCode()) & mask;
        T obj = arr[i];
        // linear probing: stop at the first free slot, or bail out if the object is already present
        probe:
        if (obj != null) {
            if (obj.equals(object)) {
                return false;
            }
            do {
                i = (i + 1) & mask;
                obj = arr[i];
                if (obj == null) {
                    break probe;
                }
            } while (!obj.equals(object));
            return false;
        }
        arr[i] = object;
        int i2 = this.size + 1;
        this.size = i2;
        // With the defaults (16 slots, maxSize 12), the twelfth add doubles the array to 32 slots.
        if (i2 >= this.maxSize) {
            rehash();
        }
        return true;
    }

    /**
     * Scans forward from the emptied slot i until it meets a null. An entry at i2 moves into the
     * gap unless its home slot lies cyclically in (i, i2], since lookups stop at the first null.
     * With mask 7, gap 2 and entry at 3: home 2 moves back, home 3 stays. Always returns true.
     */
    public boolean shiftBackAfterRemove(int i, T[] arr, int mask) {
        this.size--;
        int i2 = i + 1;
        while (true) {
            i2 &= mask;
            T obj = arr[i2];
            if (obj != null) {
                int nextIdx = mixHash(obj.hashCode()) & mask;
                if (i <= i2 ? i >= nextIdx || nextIdx > i2 : i >= nextIdx && nextIdx > i2) {
                    arr[i] = obj;
                    i = i2;
                }
                i2++;
            } else {
                arr[i] = null;
                return true;
            }
        }
    }

    /**
     * Walks the old array backwards, skipping nulls, for exactly size entries, and re-probes each
     * one into an array of twice the length. It then updates mask, maxSize and keys together. This
     * relies on size matching the count of non-null slots.
     */
    public void rehash() {
        int newCapacity = this.keys.length;
        T[] arr = this.keys;
        int newLength = newCapacity << 1;
        int index = newLength - 1;
        Object[] newArr = new Object[newLength];
        int length = this.size;
        while (true) {
            int cur = length - 1;
            if (length != 0) {
                do {
                    newCapacity--;
                } while (arr[newCapacity] == null);
                int hash = mixHash(arr[newCapacity].hashCode()) & index;
                if (newArr[hash] != null) {
                    do {
                        hash = (hash + 1) & index;
                    } while (newArr[hash] != null);
                }
                newArr[hash] = arr[newCapacity];
                length = cur;
            } else {
                this.mask = index;
                this.maxSize = (int) (newLength * this.loadFactor);
                this.keys = (T[]) newArr;
                return;
            }
        }
    }

    /**
     * Probes from the home slot. A null slot means the object is absent, so false is returned.
     */
    public boolean remove(T object) {
        T[] arr = this.keys;
        int mask = this.mask;
        int i = mixHash(object.hashCode()) & mask;
        T obj = arr[i];
        if (obj == null) {
            return false;
        }
        if (obj.equals(object)) {
            return shiftBackAfterRemove(i, arr, mask);
        }
        while (true) {
            i = (i + 1) & mask;
            obj = arr[i];
            if (obj == null) {
                return false;
            }
            if (obj.equals(object)) {
                return shiftBackAfterRemove(i, arr, mask);
            }
        }
    }
}
