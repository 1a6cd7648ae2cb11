package unnamed;

import java.io.IOException;

/**
 * Helper class to read variable-length integers (varints). The maximum supported length
 * for a varint in this reader is 8 bytes.
 */
public final class VarIntReader {
  /**
   * Masks of the first byte for each possible varint length.
   */
  public static final long[] MASKS = new long[]{
      0b1000_0000, 0b0100_0000, 0b0010_0000, 0b0001_0000, 0b1000, 0b0100, 0b0010, 0b0001};
  /**
   * Holds the varint bytes, first byte at index 0; sized for the 8-byte maximum.
   */
  public final byte[] scratch = new byte[8];
  /**
   * 0 means the next call starts a new varint; 1 means the first byte is already in scratch and
   * only the remaining bytes are pending.
   */
  public int state;
  public int length;


  /**
   * The highest set bit of firstByte gives the length, e.g. 0b0010_1101 gives 3; a zero byte gives
   * -1.
   */
  public static int lengthOfMask(int firstByte) {
    int index = 0;
    while (true) {
      long[] masks = MASKS;
      if (index >= masks.length) {
        return -1;
      }
      if ((masks[index] & firstByte) != 0) {
        return index + 1;
      }
      index++;
    }
  }

  /**
   * Returns the length of the most recently read varint including the length descriptor.
   */
  public int getLength() {
    return length;
  }

  /**
   * Resets the reader so it can be reused.
   */
  public void reset() {
    state = 0;
    length = 0;
  }

  /**
   * Reads a variable-length integer (varint) from an input. Does not support reading varints
   * longer than 8 bytes.
   *
   * @param maximumAllowedLength The maximum allowed value of the varint length, in bytes.
   * @return The read varint as a long, with the length descriptor bits removed if requested, -1 if
   *     the first byte could not be read, or -2 if the varint is longer than
   *     {@code maximumAllowedLength}.
   * @throws IOException         If reading fails for any reason.
   * @throws InterruptedException If the thread is interrupted during the operation.
   */
  public long readVarint(ExtractorInput extractorInput, boolean throwExceptionOnEndOfInput,
      boolean removeLengthDescriptor, int maximumAllowedLength)
      throws IOException, InterruptedException {
    if (this.state == 0) {
      if (!extractorInput
          .readFully(this.scratch, 0, 1, throwExceptionOnEndOfInput)) {
        return -1;
      }

      // Treated as unsigned, so any byte of 0x80 or more yields length 1.
      this.length = lengthOfMask(this.scratch[0] & 255);
      if (this.length != -1) {
        this.state = 1;
      } else {
        throw new IllegalStateException("No valid varint length mask found");
      }
    }

    // The rejected varint's first byte is consumed, but its remaining bytes are not skipped.
    if (this.length > maximumAllowedLength) {
      this.state = 0;
      return -2;
    }

    // If this read throws, state stays 1, so a retry reuses the first byte already read.
    if (this.length != 1) {
      extractorInput.readFully(this.scratch, 1, this.length - 1);
    }

    this.state = 0;
    return decodeVarint(this.scratch, this.length, removeLengthDescriptor);
  }

  /**
   * Decodes the variable-length integer (varint) in {@code varint} whose length is
   * {@code varintLength}.
   *
   * @param varint The array holding the varint, including its length descriptor.
   * @param varintLength The length of the variable-length integer in {@code varint}.
   * @param removeLengthDescriptor Whether the length descriptor bit is cleared from the result.
   * @return The decoded varint.
   */
  public static long decodeVarint(byte[] varint, int varintLength, boolean removeLengthDescriptor) {
    long value = ((long) varint[0]) & 255;
    if (removeLengthDescriptor) {
      // Example: bytes 0x40 0x01 with length 2 decode to 1 with the descriptor removed, or 0x4001
      // (16385) without.
      value &= ~MASKS[varintLength - 1];
    }

    // Remaining bytes are appended big-endian.
    for (int i = 1; i < varintLength; i++) {
      value = (value << 8) | (((long) varint[i]) & 255);
    }

    return value;
  }
}
