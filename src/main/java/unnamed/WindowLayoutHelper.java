/*
 * Measures a window's layout and caches one DeviceInfo per orientation. The constructor fixes the
 * large-screen flag from the screen size class. resolveLayout refreshes the portrait, multi-window
 * and full-screen flags on every call, so the getters report what the latest call saw. It then
 * either returns the cached layout for the current orientation or measures again and replaces that
 * entry.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Window;

public final class WindowLayoutHelper {
    public boolean fullScreen;
    public boolean largeScreen;
    public boolean multiWindow;
    public boolean portrait;
    public final Window window;
    public final Context context;
    /**
     * Set by resolveLayout; each stays null until a call first runs in its orientation.
     */
    public DeviceInfo landscapeLayout;
    public DeviceInfo portraitLayout;

    public WindowLayoutHelper(Context context, Window window) {
        this.context = context;
        this.window = window;
        Configuration c = this.context.getResources().getConfiguration();
        this.largeScreen = (c.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // Default-argument bridge: bit 0 of mask selects the default useCached = false.
    public static DeviceInfo resolveLayoutDefault(WindowLayoutHelper helper, boolean useCached, int mask, Object unused) {
        // For example, mask 1 or 3 forces a fresh measurement, while mask 0 passes useCached
        // through.
        return helper.resolveLayout((mask & 1) != 0 ? false : useCached);
    }

    public final boolean isLargeScreen() {
        return largeScreen;
    }

    public final boolean isFullScreen() {
        return fullScreen;
    }

    public final boolean isPortrait() {
        return portrait;
    }

    public final boolean isMultiWindow() {
        return multiWindow;
    }

    public final DeviceInfo resolveLayout(boolean useCached) {
        this.portrait = WindowUtils.portrait(context);
        this.multiWindow = WindowUtils.multiWindow(context, window);
        this.fullScreen = WindowUtils.fullScreen(window);

        // A cached entry is reused only when it matches the orientation just read; a null entry
        // falls through to measuring.
        if (useCached) {
            if (portrait && portraitLayout != null) return portraitLayout;
            if (!portrait && landscapeLayout != null) return landscapeLayout;
        }

        int statusBarHeight = WindowUtils.getStatusBarHeight(context);
        int width = WindowUtils.getWindowWidth(window);
        int height = WindowUtils.getWindowHeight(window);
        // When width and height are equal, the height is recorded as 0 in the resulting
        // DeviceInfo.
        if (height == width) height = 0;
        int bottomPadding = WindowUtils.INSTANCE.getNavigationBarHeight(window);
        int cutoutHeight = WindowUtils.getCutoutHeight(window);
        int rotation = WindowUtils.getDisplayRotation(context);

        DeviceInfo info;
        // Only the current orientation's slot is overwritten; the other keeps its earlier value.
        if (portrait) {
            this.portraitLayout = new DeviceInfo(
                    window,
                    true,
                    width,
                    statusBarHeight,
                    height,
                    bottomPadding,
                    cutoutHeight,
                    rotation);
            info = portraitLayout;
        } else {
            this.landscapeLayout = new DeviceInfo(
                    window,
                    false,
                    width,
                    statusBarHeight,
                    height,
                    bottomPadding,
                    cutoutHeight,
                    rotation);
            info = landscapeLayout;
        }

        return info;
    }
}
