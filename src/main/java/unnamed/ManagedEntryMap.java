/*
 * Keeps PageHandle objects keyed by string and forwards size and tag changes to each of them.
 * After each event it drops any handle that reports itself invalid. Lookups scan the handles in
 * HashMap order, so when several handles match, which one is returned is not fixed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ManagedEntryMap {
    public Map<String, PageHandle> sessions;

    public ManagedEntryMap() {
        this.sessions = new HashMap<>();
    }

    public void dispatchSizeChanged(final int n, final int n2) {
        // Removing through the key-set iterator is what allows invalid handles to be dropped
        // during the loop; removing from the map directly would throw
        // ConcurrentModificationException.
        final Iterator<String> iterator = this.sessions.keySet().iterator();
        while (iterator.hasNext()) {
            final PageHandle pageHandle = this.sessions.get(iterator.next());
            pageHandle.onSizeChanged(n, n2);
            if (pageHandle.valid()) {
                continue;
            }
            iterator.remove();
        }
    }

    public void dispatchTagChanged(final int n, final String s) {
        final Iterator<String> iterator = this.sessions.keySet().iterator();
        while (iterator.hasNext()) {
            final PageHandle pageHandle = this.sessions.get(iterator.next());
            pageHandle.onTagChanged(n, s);
            if (pageHandle.valid()) {
                continue;
            }
            iterator.remove();
        }
    }

    /**
     * Returns the first non-null entry found, or null when no handle matches or the map is empty.
     */
    public PageHandle.Entry findEntryAt(int a) {
        for (final String s: this.sessions.keySet()) {
            final PageHandle.Entry entry = this.sessions.get(s).findEntry(a);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Validity is checked at call time; unlike the dispatch methods, this leaves invalid handles
     * in the map.
     */
    public List<String> getValidKeys() {
        final ArrayList<String> list = new ArrayList<String>();
        for (final String s : this.sessions.keySet()) {
            if (this.sessions.get(s).valid()) {
                list.add(s);
            }
        }
        return list;
    }

    public void reset() {
        this.sessions.clear();
    }
}
