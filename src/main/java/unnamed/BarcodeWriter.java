/*
 * Renders text contents in a chosen barcode format and size into a BitMatrix, with optional
 * encoding hints.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.WriterException;

import java.util.Map;

public interface BarcodeWriter {
   BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintKey, ?> hints) throws WriterException;
}
