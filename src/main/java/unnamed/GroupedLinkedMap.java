/*
 * Groups values by key in lists and keeps the groups in a circular doubly linked list around a
 * sentinel head, with keyToEntry for lookup. get moves a key's group to the front and pops its
 * newest value, while put appends new groups at the back. removeLast takes values from the back
 * group first, so the groups that were read longest ago are drained first. Each lookup of an
 * existing key, and each group that is dropped, calls the key's onAction.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends ActionCallback2, V> {
    /**
     * The sentinel's next is the front group and its prev is the back group; while the list is
     * empty it points to itself.
     */
    public final Entry<K, V> head = new Entry<>();
    public final Map<K, Entry<K, V>> keyToEntry = new HashMap<>();

    public void put(K key, V value) {
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            addLast(entry);
            keyToEntry.put(key, entry);
        } else {
            key.onAction();
        }
        entry.add(value);
    }

    @Nullable
    public V get(K key) {
        Entry<K, V> entry = keyToEntry.get(key);
        // A missing key still gets an empty group, which moveToFront links at the front, so get
        // returns null but leaves that group for removeLast to discard later.
        if (entry == null) {
            entry = new Entry<>(key);
            keyToEntry.put(key, entry);
        } else {
            key.onAction();
        }
        moveToFront(entry);
        return entry.removeLast();
    }

    @Nullable
    public V removeLast() {
        // Walks from the back; after unlink, last keeps its own prev pointer, so the step to
        // last.prev still reaches the next group to check.
        for (Entry<K, V> last = this.head.prev; !last.equals(this.head); last = last.prev) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            }
            // A group with no values left is dropped from both the list and the map.
            unlink(last);
            keyToEntry.remove(last.key);
            last.key.onAction();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("GroupedLinkedMap( ");
        boolean hasAtLeastOneItem = false;
        for (Entry<K, V> current = head.next; !current.equals(head); current = current.next) {
            hasAtLeastOneItem = true;
            builder.append('{').append(current.key).append(':').append(current.size()).append("}, ");
        }
        if (hasAtLeastOneItem) {
            // Removes the trailing ", ". With group k1 holding 2 values and k2 holding none, the
            // result is GroupedLinkedMap( {k1:2}, {k2:0} ).
            builder.delete(builder.length() - 2, builder.length());
        }
        return builder.append(" )").toString();
    }

    public final void moveToFront(Entry<K, V> entry) {
        // Unlinking first does no harm to a new entry: its prev and next point to itself, so
        // unlink leaves it unchanged.
        unlink(entry);
        entry.prev = head;
        entry.next = head.next;
        link(entry);
    }

    public final void addLast(Entry<K, V> entry) {
        unlink(entry);
        entry.prev = head.prev;
        entry.next = head;
        link(entry);
    }

    public static <K, V> void unlink(Entry<K, V> entry) {
        Entry<K, V> prev = entry.prev;
        Entry<K, V> next = entry.next;
        prev.next = next;
        next.prev = prev;
    }

    public static <K, V> void link(Entry<K, V> entry) {
        // Requires prev and next to be set already, then splices the entry between them.
        entry.prev.next = entry;
        entry.next.prev = entry;
    }

    private static class Entry<K, V> {
        public final K key;
        public Entry<K, V> prev = this;
        public Entry<K, V> next = this;
        /**
         * Created on the first add, so a group that never got a value has null here and a size of
         * 0.
         */
        public List<V> values;

        // Used only for the first item in the linked list which does not correspond to a key.
        public Entry() {
            this(null);
        }

        public Entry(K key) {
            this.key = key;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }

        @Nullable
        public V removeLast() {
            int size = size();
            return size > 0 ? values.remove(size - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }
    }
}
