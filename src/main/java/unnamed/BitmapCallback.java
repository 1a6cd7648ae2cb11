/*
 * Callback that receives a Bitmap through its single getBitmap method.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void getBitmap(Bitmap bitmap);
}
