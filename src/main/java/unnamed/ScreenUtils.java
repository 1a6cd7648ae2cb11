/*
 * Pixel helpers based on the App instance's display: screen width, and sp or dp to pixel
 * conversion.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.obnotro.pure.core.App;

public final class ScreenUtils {


    /**
     * 获得屏幕宽度
     *
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getMetrics(realDisplayMetrics);

        int realWidth = realDisplayMetrics.widthPixels, realHeight = realDisplayMetrics.heightPixels;
        // getRealSize is called by reflection; if that call fails, the width from getMetrics is
        // returned instead.
        try {
            Point realSize = new Point();
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
            realWidth = realSize.x;
            realHeight = realSize.y;
        } catch (Exception ex) {
        }
        return realWidth;
    }


    public static int spToPx(float spVal) {
        // Uses the same rounding as dpToPx but with scaledDensity, so the user's font scale is
        // applied.
        return (int) (spVal * App.getInstance().getResources().getDisplayMetrics().scaledDensity
                + 0.5f);
    }

    public static int dpToPx(float dpValue) {
        float scale = App.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel; 3 dp at
        // density 1.5 gives 4.5 + 0.5, which becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
