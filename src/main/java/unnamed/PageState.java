/*
 * Keeps the front main tab as one static int for the whole process; setCurrentPage overwrites it
 * without checking the value.
 */
package unnamed;

/**
 * The main tab that is in front, as the tab pages set it when they resume.
 */
public final class PageState {
    public static int currentPage;

    public static void setCurrentPage(int page) {
        currentPage = page;
    }
}
