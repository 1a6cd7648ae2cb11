/*
 * Walks a ByteString from index 0 up to its size, returning one byte per nextByte call.
 */
package unnamed;

import java.util.NoSuchElementException;

public class ByteIterator extends ByteString.AbstractByteIterator {
    public final ByteString byteString;
    public int position = 0;
    public final int limit;

    public ByteIterator(ByteString byteString) {
        this.byteString = byteString;
        // The size is read once here, so later iteration compares against this fixed limit.
        this.limit = byteString.size();
    }

    @Override
    public boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public byte nextByte() {
        // Reads index i and then advances. For example, a 3-byte string yields indexes 0, 1 and 2,
        // and the fourth call throws NoSuchElementException.
        int i = this.position;
        if (i < this.limit) {
            this.position = i + 1;
            return this.byteString.IllIllIIIIIIl(i);
        }
        throw new NoSuchElementException();
    }
}
