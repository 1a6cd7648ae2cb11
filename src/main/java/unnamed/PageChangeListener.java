/*
 * Callbacks for page selection and scroll progress, each reported both as a selection event and as
 * a change event.
 */
package unnamed;

public interface PageChangeListener {

    void onPageSelected(int oldPosition, int newPosition);

    void onPageScrolled(int position, int count, float positionOffset, boolean leftToRight);

    void onPageChanged(int oldPosition, int newPosition);

    void onPageChanged(int position, int count, float positionOffset, boolean leftToRight);
}
