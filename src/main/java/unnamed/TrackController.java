/*
 * Interface for a controller with a size, a ready flag and index reading and mapping; Defaults
 * gives fallbacks that report not ready and index 0 without using the controller.
 */
package unnamed;

public interface TrackController {
  final class Defaults {
    public static boolean isReady(TrackController controller) {
      return false;
    }

    public static int readIndex(TrackController controller, boolean useTrackHolder, int trackHolderIndex) {
      return 0;
    }
  }

  int getSize();
  boolean isReady();
  int readIndex(boolean useTrackHolder, int trackHolderIndex);
  int mapIndex(int trackHolderIndex);
}
