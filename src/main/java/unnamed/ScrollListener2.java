/*
 * Callback that receives a scroll as a pair of float values, x and y.
 */
package unnamed;

public interface ScrollListener2 {
    void onScroll(float x, float y);
}
