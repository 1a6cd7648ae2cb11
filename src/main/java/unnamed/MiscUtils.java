package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

public final class MiscUtils {
  public static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();
  public static final char[] HEX_BUFFER = new char[64];

  /**
   * Combines a field's hash code into the given seed.
   *
   * @param field Field to hash
   * @param seed Current hash code seed to multiply
   * @return Updated hash code with the field's hash code inserted
   */
  public static int hashCode(int field, int seed) {
    return (seed * 31) + field;
  }

  public static int hashFloatWithSeed(float value, int seed) {
    return hashCode(Float.floatToIntBits(value), seed);
  }

  public static int hashBooleanWithSeed(boolean value, int seed) {
    return hashCode(value ? 1 : 0, seed);
  }

  public static int hashObjectWithSeed(@Nullable Object object, int seed) {
    return hashCode(object == null ? 0 : object.hashCode(), seed);
  }

  public static int hashCode(float value) {
    // Starts from seed 17, so a lone float hashes as 17 * 31 + its bits.
    return hashFloatWithSeed(value, 17);
  }

  public static boolean equalsNullSafe(@Nullable Object first, @Nullable Object second) {
    return first == null ? second == null : first.equals(second);
  }

  /**
   * When the first key is a Matcher2 its matches decides equality, so swapping the arguments can
   * change the answer.
   */
  public static boolean equalsKey(@Nullable Object first, @Nullable Object second) {
    if (first == null) {
      return second == null;
    } else if (first instanceof Matcher2) {
      return ((Matcher2) first).matches(second);
    } else {
      return first.equals(second);
    }
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static int getBitmapAllocationSize(@NonNull Bitmap bitmap) {
    if (bitmap.isRecycled()) {
      throw new IllegalStateException(
          "Cannot obtain size for recycled Bitmap: "
              + bitmap
              + "["
              + bitmap.getWidth()
              + "x"
              + bitmap.getHeight()
              + "] "
              + bitmap.getConfig());
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      try {
        return bitmap.getAllocationByteCount();
      } catch (NullPointerException e) {
        // Fall back to the row-based size below.
      }
    }
    return bitmap.getHeight() * bitmap.getRowBytes();
  }

  /**
   * Example: 100 x 50 ARGB_8888 is 100 * 50 * 4 = 20000 bytes; the int product wraps for huge
   * sizes.
   */
  public static int getBitmapByteSize(int width, int height, @Nullable Bitmap.Config config) {
    return width * height * getBytesPerPixel(config);
  }

  /**
   * A null config counts as ARGB_8888, and any config not listed also gets 4 bytes.
   */
  public static int getBytesPerPixel(@Nullable Bitmap.Config config) {
    // A missing config is treated as ARGB_8888.
    if (config == null) {
      config = Bitmap.Config.ARGB_8888;
    }

    int bytesPerPixel;
    switch (config) {
      case ALPHA_8:
        bytesPerPixel = 1;
        break;
      case RGB_565:
      case ARGB_4444:
        bytesPerPixel = 2;
        break;
      case RGBA_F16:
        bytesPerPixel = 8;
        break;
      case ARGB_8888:
      default:
        bytesPerPixel = 4;
        break;
    }
    return bytesPerPixel;
  }

  /**
   * Returns the list of non-null items in the given collection.
   */
  @NonNull
  public static <T> List<T> getNonNullElements(@NonNull Collection<T> collection) {
    List<T> result = new ArrayList<>(collection.size());
    for (T item : collection) {
      if (item != null) {
        result.add(item);
      }
    }
    return result;
  }

  /**
   * Creates a new queue of the given size.
   */
  @NonNull
  public static <T> Queue<T> createQueue(int size) {
    return new ArrayDeque<T>(size);
  }

  /**
   * Both assertions throw IllegalArgumentException on the wrong thread.
   */
  public static void assertBackgroundThread() {
    if (!isOnBackgroundThread()) {
      throw new IllegalArgumentException("You must call this method on a background thread");
    }
  }

  public static void assertMainThread() {
    if (!isOnMainThread()) {
      throw new IllegalArgumentException("You must call this method on the main thread");
    }
  }

  /**
   * Returns true if the current thread is the main thread.
   */
  public static boolean isOnMainThread() {

    return Looper.myLooper() == Looper.getMainLooper();
  }

  /** Returns true if the current thread is not the main thread. */
  public static boolean isOnBackgroundThread() {
    return !isOnMainThread();
  }

  public static boolean isValidDimensions(int width, int height) {
    return isPositiveDimension(width) && isPositiveDimension(height);
  }

  /**
   * Integer.MIN_VALUE is accepted alongside positive values; zero and other negatives are not.
   */
  public static boolean isPositiveDimension(int dimen) {
    return dimen > 0 || dimen == Integer.MIN_VALUE;
  }

  /**
   * Returns the given bytes as a hex string, using the shared buffer.
   */
  @NonNull
  public static String sha256ToHex(@NonNull byte[] sha256) {
    // Locks the shared buffer so concurrent callers do not interleave their characters.
    synchronized (HEX_BUFFER) {
      return bytesToHex(sha256, HEX_BUFFER);
    }
  }

  @NonNull
  public static String bytesToHex(@NonNull byte[] bytes, @NonNull char[] buffer) {
    for (int i = 0; i < bytes.length; i++) {
      // Masking keeps negative bytes in range: -85 becomes 171, written as "ab".
      int b = bytes[i] & 0xFF;
      buffer[i * 2] = HEX_CHAR_ARRAY[b >>> 4];
      buffer[i * 2 + 1] = HEX_CHAR_ARRAY[b & 0x0F];
    }
    return new String(buffer);
  }
}
