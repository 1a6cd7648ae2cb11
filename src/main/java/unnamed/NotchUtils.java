/*
 * Both public methods share getCutout, which returns null whenever a cutout cannot be read, so
 * callers need no version or null checks.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * The display cutout (notch) of an activity's window, read from the window insets (API 28 and
 * later). The insets exist once the decor view is attached; before that, and on older devices,
 * there is no notch.
 */
public final class NotchUtils {

    public static boolean hasNotchScreen(Activity activity) {
        return getCutout(activity) != null;
    }

    /** The height the notch takes at the top, or 0 without one. */
    public static int getNotchHeight(Activity activity) {
        DisplayCutout cutout = getCutout(activity);
        // The safe top inset in pixels, for example 80 for a cutout that reaches 80 px down.
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    private static DisplayCutout getCutout(Activity activity) {
        // The version check comes first, so DisplayCutout is never touched below API 28. A null
        // activity or window also means no notch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || activity == null || activity.getWindow() == null) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
