/*
 * Callback for a pointer's move, with its id and coordinates, and for a release.
 */
package unnamed;

public interface TouchEventListener {

  void onTouchMove(int pointerId, float x, float y);

  void onRelease();

}
