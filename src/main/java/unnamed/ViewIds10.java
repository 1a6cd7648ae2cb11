/*
 * Holds four int view ids; the three immersion_ ones are consecutive, 2131296829 to 2131296831.
 */
package unnamed;

public final class ViewIds10 {
  public static final int action_bar_container = 2131296311;

  public static final int immersion_fits_layout_overlap = 2131296829;

  public static final int immersion_navigation_bar_view = 2131296830;

  public static final int immersion_status_bar_view = 2131296831;
}
