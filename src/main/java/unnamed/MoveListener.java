/*
 * Callback with three onMove overloads taking two, three or four float values.
 */
package unnamed;

public interface MoveListener {
  void onMove(float x, float y);

  void onMove(float x, float y, float z);

  void onMove(float w, float x, float y, float z);
}
