/*
 * A chunk of a byte buffer linked into a circular doubly linked list: bytes from pos up to limit
 * are readable, and new bytes go after limit in an array of at most 8192 bytes. push and pop
 * relink the list, while split, share and writeTo move or alias bytes between segments. shared
 * marks an array that other segments also point at, and owner marks the segment allowed to write
 * into it.
 */
package unnamed;

public final class Segment {
    public final byte[] data;
    public int limit;
    public boolean owner;
    public Segment next;
    public int pos;
    public Segment prev;
    public boolean shared;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data2, int pos2, int limit2, boolean shared2, boolean owner2) {
        this.data = data2;
        this.pos = pos2;
        this.limit = limit2;
        this.shared = shared2;
        this.owner = owner2;
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only segment in the
     * ring.
     */
    public final Segment pop() {
        Segment result = this.next;
        if (result == this) {
            result = null;
        }
        Segment segment = this.prev;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts the given segment directly after this one and returns it.
     */
    public final Segment push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    /**
     * Example: with pos 0, limit 3000, split(2000) yields a prefix over bytes 0 to 2000, linked
     * just before this segment, and this segment keeps bytes 2000 to 3000.
     */
    public final Segment split(int byteCount) {
        Segment prefix;
        if (byteCount <= 0 || byteCount > this.limit - this.pos) {
            throw new IllegalArgumentException();
        }
        // Large prefixes share the byte array, small ones are copied
        if (byteCount >= 1024) {
            prefix = share();
        } else {
            prefix = SegmentPool.take();
            System.arraycopy(this.data, this.pos, prefix.data, 0, byteCount);
        }
        prefix.limit = prefix.pos + byteCount;
        this.pos += byteCount;
        this.prev.push(prefix);
        return prefix;
    }

    /**
     * Both segments then alias one array; marking the original shared stops writeTo from shifting
     * its bytes, and the copy is not an owner, so nothing writes through it.
     */
    public final Segment share() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }

    public final Segment unsharedCopy() {
        return new Segment((byte[]) this.data.clone(), this.pos, this.limit, false, true);
    }

    /**
     * Example: sink pos 5000, limit 8000, byteCount 1000: 9000 exceeds 8192, but (9000 - 5000) =
     * 4000 fits, so the 3000 live bytes move to the front and the write lands at offset 3000.
     */
    public final void writeTo(Segment sink, int byteCount) {
        if (sink.owner) {
            if (sink.limit + byteCount > 8192) {
                if (!sink.shared) {
                    if ((sink.limit + byteCount) - sink.pos <= 8192) {
                        byte[] bArr = sink.data;
                        System.arraycopy(bArr, sink.pos, bArr, 0, sink.limit - sink.pos);
                        sink.limit -= sink.pos;
                        sink.pos = 0;
                    } else {
                        throw new IllegalArgumentException();
                    }
                } else {
                    throw new IllegalArgumentException();
                }
            }
            System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Merges this segment into its predecessor when its bytes fit there, then unlinks it and
     * returns it to the pool; otherwise both stay as they are.
     */
    public final void compact() {
        if (this.prev == this) {
            throw new IllegalStateException();
        } else if (this.prev.owner) {
            int byteCount = this.limit - this.pos;
            // Space before prev's pos counts only when prev is unshared, matching the only case in
            // which writeTo may shift bytes down.
            int availableByteCount = (8192 - this.prev.limit) + (this.prev.shared ? 0 : this.prev.pos);
            if (byteCount <= availableByteCount) {
                writeTo(this.prev, byteCount);
                pop();
                SegmentPool.recycle(this);
            }
        }
    }
}
