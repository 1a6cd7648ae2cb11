/*
 * Stand-in for chrisbanes PhotoView's OnScaleChangedListener, under the name that the app's files give it
 * (PositionListener implements it). PhotoView is not served by any registry here; this is a stand-in.
 */
package unnamed;

public interface TransformListener {
    /** The picture was zoomed by scaleFactor around (focusX, focusY). */
    void onTransform(float scaleFactor, float focusX, float focusY);
}
