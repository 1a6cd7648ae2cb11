/*
 * Callback receiving a new width and height, as floats, when a size changes.
 */
package unnamed;

public interface SizeListener {
    void onSizeChanged(float width, float height);
}
