/*
 * A callback that receives scroll distances along x and y.
 */
package unnamed;

public interface ScrollListener {

    void onScroll(float dx, float dy);
}
