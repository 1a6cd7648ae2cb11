/*
 * A token holding a fixed bit pattern. appendTo writes the low bitCount bits of value and ignores
 * the byte array. toString shows the same bits zero-padded in angle brackets, so value 5 with
 * bitCount 4 prints "<0101>".
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class BinaryBitsSegment extends Token {
  public final short value;
  public final short bitCount;

  public BinaryBitsSegment(Token toke, int value, int bitCount) {
    super(toke);
    // Both arguments are narrowed to short, so only their low 16 bits are kept.
    this.value = (short) value;
    this.bitCount = (short) bitCount;
  }

  @Override
  public void appendTo(BitArray bitArray, byte[] bytes) {
    bitArray.appendBits(this.value, this.bitCount);
  }

  @Override
  public String toString() {
    short short1 = this.value;
    short short2 = this.bitCount;
    // the extra leading bit keeps leading zeros and is cut off again by substring(1)
    int intValue = (short1 & ((1 << short2) - 1)) | (1 << short2) | (1 << this.bitCount);
    return '<' + Integer.toBinaryString(intValue).substring(1) + '>';
  }
}
