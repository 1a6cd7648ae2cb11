/*
 * Exposes a byte array through ByteReader, keeping the given array rather than a copy; byteAt
 * throws ArrayIndexOutOfBoundsException outside 0 to size() minus one.
 */
package unnamed;

public class ByteArraySource implements ByteAccess.ByteReader {

    public final byte[] bytes;

    public ByteArraySource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
