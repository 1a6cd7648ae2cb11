/*
 * Holds one payload's bytes together with its flags, timestamp, size and metadata, and grows its
 * backing ByteBuffer on demand. The buffer type fixed at construction decides how storage is
 * allocated and whether growth is possible at all. Callers write into data after calling
 * ensureCapacity; clear resets the buffer's position and limit but leaves the other fields as they
 * are.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PayloadBuffer {
    public final int bufferType;
    public int flags;
    public final Metadata metadata = new Metadata();
    /**
     * Starts null; ensureCapacity allocates it on first use.
     */
    public ByteBuffer data;
    public int size;
    public long timestamp;

    public PayloadBuffer(int i) {
        this.bufferType = i;
    }

    public void clear() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            byteBuffer.clear();
        }
    }

    public boolean isFlagBit0Set() {
        return (this.flags & 1) != 0;
    }

    public boolean isEncrypted() {
        return (this.flags & 2) != 0;
    }

    public boolean isFlagBit27Set() {
        // 134217728 is 1 << 27.
        return (this.flags & 134217728) != 0;
    }

    // Grows the buffer so that i more bytes fit after the current position, keeping the bytes already written.
    public void ensureCapacity(int i) throws IllegalStateException {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = allocate(i);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = this.data.position();
        // Example: with position 100, a request of 50 and capacity 120, 150 bytes are needed, so a
        // new 150-byte buffer is allocated.
        int i2 = i + position;
        if (capacity >= i2) {
            return;
        }
        ByteBuffer buffer = allocate(i2);
        // Only the bytes before the old position are copied, and put leaves the new buffer's
        // position at that same offset, so writing resumes where it stopped.
        if (position > 0) {
            this.data.position(0);
            this.data.limit(position);
            buffer.put(this.data);
        }
        this.data = buffer;
    }

    // Type 1 allocates on the heap, type 2 directly; any other type cannot grow.
    public final ByteBuffer allocate(int i) {
        int i2 = this.bufferType;
        if (i2 == 1) {
            return ByteBuffer.allocate(i);
        }
        if (i2 == 2) {
            return ByteBuffer.allocateDirect(i);
        }
        ByteBuffer byteBuffer = this.data;
        // The message compares the current capacity, or 0 when there is no buffer, with the
        // requested size.
        throw new IllegalStateException("Buffer too small (" + (byteBuffer == null ? 0 : byteBuffer.capacity()) + " < " + i + ")");
    }
}
