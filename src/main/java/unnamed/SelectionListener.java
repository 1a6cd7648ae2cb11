package unnamed;

/**
 * Callback with two methods: one takes a selected index, the other a start and end pair.
 */
public interface SelectionListener {
    void onPageSelected(int index);

    void onRangeChanged(int start, int end);
}
