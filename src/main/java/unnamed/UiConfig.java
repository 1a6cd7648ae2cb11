/*
 * Mutable static UI settings: background and overlay colors parsed from hex strings, plus an
 * animation duration of 360 exposed through a getter.
 */
package unnamed;

import android.graphics.Color;

public class UiConfig {
  public static int backgroundColor = Color.parseColor("#121212");
  public static int animationDuration=360;
  public static int overlayColor = Color.parseColor("#55343434");

  public static int getAnimationDuration() {
    return animationDuration;
  }
}
