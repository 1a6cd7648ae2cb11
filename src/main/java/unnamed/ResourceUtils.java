package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.TextView;

/**
 * contains static utility methods related to resources and the Resources object itself
 */
public class ResourceUtils {

  public static DisplayMetrics getDisplayMetrics(Resources resources) {
    return resources.getDisplayMetrics();
  }

  /**
   * Converts a dp value to pixels using the display density.
   */
  public static float dpToPx(Resources resources, float f) {
    // For example, density 2.0 turns 16 dp into 32 px.
    return getDisplayMetrics(resources).density * f;
  }

  /**
   * Measures the text with the TextView's paint.
   */
  public static float measureTextWidth(TextView textView, String string) {
    // Uses the paint's current text size and typeface, without any padding or layout width.
    return textView.getPaint().measureText(string);
  }
}
