/*
 * Declares a bitmap pool that stores bitmaps, returns one for two ints and a config, and computes
 * each bitmap's size and key.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool2 {
    void put(Bitmap bitmap);

    @Nullable
    Bitmap get2(int i, int i2, Bitmap.Config config);

    @Nullable
    Bitmap removeLast();

    int getSizeInBytes(Bitmap bitmap);

    String getKey(Bitmap bitmap);

    String keyFor(int i, int i2, Bitmap.Config config);
}
