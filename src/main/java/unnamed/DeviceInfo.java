/*
 * Immutable record of one window's layout measurements: orientation, status bar, navigation bar
 * and toolbar heights, and three screen heights. All eight fields are set once in the constructor
 * and are then read through getters. equals, hashCode and toString each cover the same eight
 * fields, giving value semantics like a data class. computeNavigationHeight chooses between the
 * navigation bar height and zero from two caller-supplied flags.
 */
package unnamed;

import android.view.Window;

public final class DeviceInfo {

    public final Window window;
    public final boolean isPortrait;
    public final int statusBarHeight;
    public final int navigationBarHeight;
    public final int toolbarHeight;
    public final int screenHeight;
    public final int screenWithoutSystemUiHeight;
    public final int screenWithoutNavigationHeight;

    public DeviceInfo(Window window, boolean isPortrait, int statusBarHeight, int navigationBarHeight, int toolbarHeight, int screenHeight, int screenWithoutSystemUiHeight, int screenWithoutNavigationHeight) {
        Intrinsics.checkParameterIsNotNull(window, "window");
        this.window = window;
        this.isPortrait = isPortrait;
        this.statusBarHeight = statusBarHeight;
        this.navigationBarHeight = navigationBarHeight;
        this.toolbarHeight = toolbarHeight;
        this.screenHeight = screenHeight;
        this.screenWithoutSystemUiHeight = screenWithoutSystemUiHeight;
        this.screenWithoutNavigationHeight = screenWithoutNavigationHeight;
    }

    public final int getStatusBarHeight() { return this.statusBarHeight; }

    public final int getScreenWithoutNavigationHeight() { return this.screenWithoutNavigationHeight; }

    public final int getScreenHeight() { return this.screenHeight; }

    public final int getNavigationBarHeight() { return this.navigationBarHeight; }

    public final int getScreenWithoutSystemUiHeight() { return this.screenWithoutSystemUiHeight; }

    public final int getToolbarHeight() { return this.toolbarHeight; }

    /**
     * The result depends only on the two arguments: (true, any) or (false, true) yields
     * navigationBarHeight, and (false, false) yields 0.
     */
    public final int computeNavigationHeight(boolean whenPortrait, boolean whenLandscape) {
        return whenPortrait ? navigationBarHeight : whenLandscape ? navigationBarHeight : 0;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true; otherwise the other object must be a DeviceInfo whose
        // eight fields all match.
        if (this != o) {
            if (o instanceof DeviceInfo) {
                DeviceInfo other = (DeviceInfo) o;
                // The window goes through Intrinsics.areEqual, while the boolean and the six
                // heights use ==.
                if (Intrinsics.areEqual(window, other.window) && isPortrait == other.isPortrait && statusBarHeight == other.statusBarHeight && navigationBarHeight == other.navigationBarHeight && toolbarHeight == other.toolbarHeight && screenHeight == other.screenHeight && screenWithoutSystemUiHeight == other.screenWithoutSystemUiHeight && screenWithoutNavigationHeight == other.screenWithoutNavigationHeight) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Window window = this.window;
        // Hash is a base-31 polynomial over the fields in declaration order, with a null window
        // counting 0 and isPortrait counting 1 or 0. Because it uses the same fields as equals,
        // equal objects hash alike. Overflow wraps silently.
        int result = (window != null ? window.hashCode() : 0) * 31;
        return ((((((result + (isPortrait ? 1 : 0)) * 31 + statusBarHeight) * 31 + navigationBarHeight) * 31 + toolbarHeight) * 31
                + screenHeight) * 31 + screenWithoutSystemUiHeight) * 31 + screenWithoutNavigationHeight;
    }

    @Override
    public String toString() {
        // Height labels are shortened to a trailing "H" in the output.
        return "DeviceInfo(window=" + this.window + ", isPortrait=" + this.isPortrait + ", statusBarH=" + this.statusBarHeight + ", navigationBarH=" + this.navigationBarHeight + ", toolbarH=" + this.toolbarHeight + ", screenH=" + this.screenHeight + ", screenWithoutSystemUiH=" + this.screenWithoutSystemUiHeight + ", screenWithoutNavigationH=" + this.screenWithoutNavigationHeight + ")";
    }
}
