/*
 * Process-wide static slot for one NavigationController: onZoomIn overwrites it, get returns the
 * last one set or null, and nothing here ever clears it.
 */
package unnamed;

/**
 * Holds the call controller while its call runs in the floating window, so that the full-screen
 * call screen that is opened again (isZoomIn) takes over the same controller.
 */
public final class ZoomManager {
    private static NavigationController current;

    private ZoomManager() {
    }

    public static void onZoomIn(NavigationController manager) {
        current = manager;
    }

    public static NavigationController get() {
        return current;
    }
}
