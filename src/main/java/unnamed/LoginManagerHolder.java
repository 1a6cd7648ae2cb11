/*
 * Lazily created single image loader that forwards each loadImage call to a replaceable delegate,
 * which starts as an ImageLoader2.
 */
package unnamed;

import android.content.Context;

public class LoginManagerHolder implements ImageLoader {
    public static LoginManagerHolder INSTANCE;
    /**
     * Public and mutable: whatever is assigned here receives every later loadImage call.
     */
    public ImageLoader delegate = new ImageLoader2();

    public static LoginManagerHolder getInstance() {
        if (INSTANCE == null) {
            // Double-checked creation: the lock is taken only while INSTANCE is still null.
            synchronized (LoginManagerHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginManagerHolder();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, ImageRequest request) {
        this.delegate.loadImage(context, request);
    }
}
