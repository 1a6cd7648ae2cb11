/*
 * Encodes text as an Aztec barcode with ZXing's encoder and scales the resulting module matrix
 * into a bit matrix of the requested size. encode reads optional hints for charset, the value
 * passed as by, and the layer count, then hands off to encodeAztec. encodeAztec checks the format
 * and encodes the bytes. renderResult then centres the scaled code.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecWriter implements BarcodeWriter {

  public static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintKey,?> hints) {
    // Without hints the defaults are ISO-8859-1, by = 33 and 0 layers. Hint values are read
    // through toString, so a non-numeric value throws NumberFormatException and an unknown charset
    // name throws from Charset.forName.
    Charset charset = DEFAULT_CHARSET;
    int by = 33;
    int aptLayers = 0;
    if (hints != null) {
      if (hints.containsKey(EncodeHintKey.CHARACTER_SET)) {
        charset = Charset.forName(hints.get(EncodeHintKey.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintKey.ERROR_CORRECTION)) {
        by = Integer.parseInt(hints.get(EncodeHintKey.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintKey.AZTEC_LAYERS)) {
        aptLayers = Integer.parseInt(hints.get(EncodeHintKey.AZTEC_LAYERS).toString());
      }
    }
    return encodeAztec(contents, format, width, height, charset, by, aptLayers);
  }

  public static BitMatrix encodeAztec(String contents, BarcodeFormat format, int width, int height, Charset charset, int by, int encoding) {
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }
    // The parameter named encoding receives the layer count from encode.
    return renderResult(Encoder.encode(contents.getBytes(charset), by, encoding), width, height);
  }

  public static BitMatrix renderResult(AztecCode aztecCode, int width, int height) {
    BitMatrix input = aztecCode.getMatrix();
    if (input == null) {
      throw new IllegalStateException();
    }
    int width2 = input.getWidth();
    int height2 = input.getHeight();
    // The canvas is never smaller than the code, and the scale is the largest whole factor that
    // fits both sides. Example: a 21x21 code asked for 100x80 gives min(100/21, 80/21) = 3, with
    // offsets (100-63)/2 = 18 and (80-63)/2 = 8.
    int max = Math.max(width, width2);
    int max2 = Math.max(height, height2);
    int min = Math.min(max / width2, max2 / height2);
    int i = (max - (width2 * min)) / 2;
    int i2 = (max2 - (height2 * min)) / 2;
    BitMatrix output = new BitMatrix(max, max2);
    int i3 = 0;
    while (i3 < height2) {
      int i5 = i;
      int inputX = 0;
      while (inputX < width2) {
        if (input.get(inputX, i3)) {
          // Each dark module becomes a min-by-min square. i5 and i2 step by min, so the squares
          // tile without gaps.
          output.setRegion(i5, i2, min, min);
        }
        inputX++;
        i5 += min;
      }
      i3++;
      i2 += min;
    }
    return output;
  }
}
