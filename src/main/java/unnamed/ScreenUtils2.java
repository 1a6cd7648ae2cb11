/*
 * Reports screen width and height from a display size cached in a static Point, and inflates
 * layouts without a parent view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils2 {
    public static Point screenSize;

    public static int getScreenWidth(Context context) {
        // Measured once, on the first call to either getter; later calls reuse it and ignore their
        // context, so a later size change is not seen.
        if (screenSize == null) {
            screenSize = new Point();
            ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(screenSize);
        }
        return screenSize.x;
    }

    public static int getScreenHeight(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
            ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(screenSize);
        }
        return screenSize.y;
    }

    public static View inflateView(Context context, int layoutResId) {
        // With a null root, layout params declared on the layout's root view are not applied.
        return ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(layoutResId, null);
    }
}
