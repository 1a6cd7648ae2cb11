/*
 * Mutable string list over a raw object list; each mutator calls ensureMutable first and
 * structural changes bump modCount so fail-fast iterators can notice them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list of strings backed by a {@link List} that may contain {@link String}s, {@link ByteSequence}s
 * or UTF-8 byte arrays. Non-string elements are decoded when read, and the decoded string replaces
 * the element when the bytes are valid UTF-8.
 */
public class LazyUtf8StringList extends GuardedList<String> implements ItemSource, RandomAccess {

    public static final LazyUtf8StringList EMPTY_LIST;
    public static final ItemSource EMPTY;

    static {
        // Made immutable before it is exposed through both EMPTY_LIST and EMPTY.
        EMPTY_LIST = new LazyUtf8StringList();
        EMPTY_LIST.makeImmutable();
        EMPTY = EMPTY_LIST;
    }

    /**
     * Holds String, ByteSequence or byte[] elements; get may replace an entry in place with its
     * decoded String, so even reads can write to it.
     */
    public final List<Object> list;

    public LazyUtf8StringList() {
        this(10);
    }

    public LazyUtf8StringList(int capacity) {
        this(new ArrayList<>(capacity));
    }

    /**
     * Uses the given list directly rather than copying it, so later changes to that list show
     * through here.
     */
    public LazyUtf8StringList(ArrayList<Object> list) {
        this.list = list;
    }

    public LazyUtf8StringList(ItemSource from) {
        // Presized to from.size(); addAll then copies from's raw items, so ByteSequence or byte[]
        // entries stay undecoded.
        list = new ArrayList<>(from.size());
        addAll(from);
    }

    @Override
    public List<?> getItems() {
        // Read-only view of the raw elements, exposing byte forms rather than decoded strings.
        return Collections.unmodifiableList(list);
    }

    @Override
    public ItemSource asUnmodifiable() {
        // Wraps only while modifiable; an already immutable list is returned as is.
        return isModifiable() ? new UnmodifiableStringList(this) : this;
    }

    /**
     * Decodes without caching; any element that is neither String nor ByteSequence is cast to
     * byte[], so other types throw ClassCastException.
     */
    public static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteSequence) {
            return ((ByteSequence) o).toStringUtf8();
        } else {
            return Utf8Util.decode((byte[]) o);
        }
    }

    @Override
    public void addBytes(ByteSequence element) {
        ensureMutable();
        list.add(element);
        modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends String> c) {
        return addAll(size(), c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends String> c) {
        ensureMutable();
        // When c is another ItemSource its raw items are copied, so byte elements are not decoded
        // on the way in.
        Collection<?> collection = c instanceof ItemSource ? ((ItemSource) c).getItems() : c;
        boolean ret = list.addAll(index, collection);
        // Counted even when the call added nothing.
        modCount++;
        return ret;
    }

    @Override
    public void clear() {
        ensureMutable();
        list.clear();
        modCount++;
    }

    @Override
    public Object getItem(int index) {
        return list.get(index);
    }

    @Override
    public String get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteSequence) {
            ByteSequence bs = (ByteSequence) o;
            String s = bs.toStringUtf8();
            // Caches the decoded string only for valid UTF-8; invalid bytes are kept and decoded
            // again on every read.
            if (bs.isValidUtf8()) {
                // Replacing an element keeps the size, so modCount is left unchanged.
                list.set(index, s);
            }
            return s;
        } else {
            byte[] ba = (byte[]) o;
            String s = Utf8Util.decode(ba);
            if (Utf8Util.isValidUtf8(ba)) {
                list.set(index, s);
            }
            return s;
        }
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public String set(int index, String s) {
        ensureMutable();
        // Returns the previous element decoded, whatever form it was stored in; no modCount change
        // because the size stays the same.
        Object o = list.set(index, s);
        return asString(o);
    }

    @Override
    public void add(int index, String element) {
        ensureMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public String remove(int index) {
        ensureMutable();
        Object o = list.remove(index);
        modCount++;
        // The removed element is decoded for the caller but not cached anywhere.
        return asString(o);
    }

}
