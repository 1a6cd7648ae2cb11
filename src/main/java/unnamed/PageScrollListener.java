/*
 * Callbacks for page scrolling, with percent and slide index, and for page selection.
 */
package unnamed;

public interface PageScrollListener {
    void onPageScrolled(float percent, int currentSlideIndex);

    void onPageSelected(int index);
}
