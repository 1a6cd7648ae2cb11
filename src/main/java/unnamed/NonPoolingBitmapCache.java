package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A {@link BitmapCache} that always creates new {@link Bitmap}s and recycles every bitmap it is given.
 */
public class NonPoolingBitmapCache implements BitmapPool {
  @Override public void put(Bitmap bitmap) {
    // Nothing is retained, so every bitmap handed back is recycled at once and must not be used
    // afterwards.
    bitmap.recycle();
  }

  @NonNull
  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    // A freshly created bitmap is returned either way, so get reuses getDirty.
    return getDirty(width, height, config);
  }

  @NonNull
  @Override
  public Bitmap getDirty(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override public void clearMemory() {
    // Do nothing.
  }

  @Override public void trimMemory(int level) {
    // Do nothing.
  }
}
