/*
 * Pairs a byte array with a start offset; toAbsoluteIndex adds the offset, so offset 10 and
 * relative index 3 give 13.
 */
package unnamed;

public final class ByteRange {
    public final byte[] data;

    public final int offset;

    public ByteRange(byte[] data, int offset) {
      this.data = data;
      this.offset = offset;
    }

    public int toAbsoluteIndex(int relativeIndex) {
      return offset + relativeIndex;
    }
  }
