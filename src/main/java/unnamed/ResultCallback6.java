/*
 * Callback that receives a SurfaceHost together with a text, an int value and a flag.
 */
package unnamed;

public interface ResultCallback6 {
  void onResult(SurfaceHost surfaceHost, String text, int value, boolean flag);
}
