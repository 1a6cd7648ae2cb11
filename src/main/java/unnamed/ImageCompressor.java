/*
 * Downscales and re-encodes an image from a StreamSource into a file. The constructor reads only
 * the bounds into width and height. compressToFile picks a sample size from them, decodes at that
 * size, rotates when ExifHelper reports a rotation, and writes JPEG or PNG at quality 60. The
 * source is opened again for every read.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

  public File outputFile;
  public StreamSource source;
  public int width;
  public int height;
  public boolean usePng;

  public ImageCompressor(StreamSource source, File outputFile, boolean usePng) throws IOException {
    this.outputFile = outputFile;
    this.source = source;
    this.usePng = usePng;
    BitmapFactory.Options options = new BitmapFactory.Options();
    // A bounds-only decode fills outWidth and outHeight without allocating pixels.
    options.inJustDecodeBounds = true;
    options.inSampleSize = 1;
    BitmapFactory.decodeStream(source.open(), null, options);
    width = options.outWidth;
    height = options.outHeight;
  }

  public final int calculateInSampleSize() {
    int sampleSize;
    // Odd sides are rounded up to even and written back into the fields.
    width = (width % 2 == 1) ? width + 1 : width;
    height = (height % 2 == 1) ? height + 1 : height;
    int max = Math.max(width, height);
    float scale = ((float) Math.min(width, height)) / max;
    // For 3000x4000 the scale is 0.75 and max is 4000, giving 2. For 1080x1920 the scale is
    // exactly 0.5625, so the next branch gives 1920/1280 = 1. For 1000x3000 the scale is 1/3,
    // giving ceil(3000/3840) = 1.
    if (scale <= 1.0f && scale > 0.5625f) {
      if (max < 1664) {
        sampleSize = 1;
      } else if (max < 4990) {
        sampleSize = 2;
      } else if (max > 4990 && max < 10240) {
        sampleSize = 4;
      } else {
        sampleSize = max / 1280;
        if (sampleSize == 0) {
          sampleSize = 1;
        }
      }
    } else if (scale <= 0.5625f && scale > 0.5f) {
      sampleSize = max / 1280;
      if (sampleSize == 0) {
        sampleSize = 1;
      }
    } else {
      sampleSize = (int) Math.ceil(max / (1280.0 / scale));
    }
    return sampleSize;
  }

  public File compressToFile() throws IOException {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = calculateInSampleSize();
    Bitmap scaledBitmap = BitmapFactory.decodeStream(source.open(), null, options);
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    if (ExifHelper.SINGLE.needsRotation(source.open())) {
      scaledBitmap =
          rotateBitmap(scaledBitmap, ExifHelper.SINGLE.getRotationDegrees(source.open()));
    }
    // PNG output ignores the quality value, since PNG is lossless.
    scaledBitmap.compress(
        usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
    scaledBitmap.recycle();
    FileOutputStream fos = new FileOutputStream(outputFile);
    fos.write(byteArrayOutputStream.toByteArray());
    fos.flush();
    fos.close();
    byteArrayOutputStream.close();
    return outputFile;
  }

  public final Bitmap rotateBitmap(Bitmap bitmap, int rotationAngleDegree) {
    Matrix matrix = new Matrix();
    matrix.postRotate(rotationAngleDegree);
    Bitmap rotatedBitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    return rotatedBitmap;
  }
}
