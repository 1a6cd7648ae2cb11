/*
 * Keeps the current page code and the discover tab in two static volatile fields, so a value
 * written on one thread is seen by later reads on any other.
 */
package unnamed;

/**
 * The page the user is on (-1 in the background, 0 any, 2 a user's home page, 3 video recording)
 * and the tab of the discover page.
 */
public final class PageTracker {
    private static volatile int page = -1;
    private static volatile int tabState;

    private PageTracker() {
    }

    public static void setPage(int page) {
        PageTracker.page = page;
    }

    public static void setTabState(int tabState) {
        PageTracker.tabState = tabState;
    }
}
