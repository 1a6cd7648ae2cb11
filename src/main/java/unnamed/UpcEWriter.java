/*
 * Turns eight UPC-E digits into a row of bar modules. The check digit picks a six-bit parity mask,
 * and each of the six middle digits is drawn from the pattern set that its mask bit chooses,
 * between start and end guards. encode2 accepts only the UPC_E format before deferring to the base
 * writer.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.WriterException;

import java.util.Map;

/**
 * This object renders a UPC-E code as a {@link BitMatrix}.
 */
public final class UpcEWriter extends OneDimWriter {

  @Override
  public boolean[] encode(String contents) {
    int length = contents.length();
    if (length != 8) {
      throw new IllegalArgumentException(
          "Requested contents should be 8 digits long, but got " + length);
    }

    int check = Integer.parseInt(contents.substring(7, 8));
    int parities = UpcEParityTable.CHECK_DIGIT_PARITIES[check];
    // Number system 1 uses the complement of the number system 0 parity mask.
    if (contents.charAt(0) == '1') {
      parities ^= 0x3F;
    }
    boolean[] result = new boolean[51];
    // The count that appendPattern returns moves pos to the next free module.
    int pos = PatternWriter.appendPattern(result, 0, UpcEPatterns.START_PATTERN, true);
    int i = 1;

    for (; i <= 6; i++) {
      int digit = Integer.parseInt(contents.substring(i, i+1));
      // Bit 5 governs digit 1 and bit 0 governs digit 6. A set bit adds 10, which selects the
      // second half of DIGIT_PATTERNS.
      if ((parities >> (6 - i) & 1) == 1) {
        digit += 10;
      }
      pos += PatternWriter.appendPattern(result, pos, UpcEPatterns.DIGIT_PATTERNS[digit], false);
    }
    PatternWriter.appendPattern(result, pos, UpcEPatterns.END_PATTERN, false);

    return result;
  }

  @Override
  public BitMatrix encode2(String contents,
                         BarcodeKind format,
                         int width, int height,
                         Map<EncodeHintKey,?> hints) throws WriterException {
    if (format != BarcodeKind.UPC_E) {
      throw new IllegalArgumentException("Can only encode UPC_E, but got " + format);
    }
    return super.encode2(contents, format, width, height, hints);
  }


}
