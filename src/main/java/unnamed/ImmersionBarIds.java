/*
 * Republishes the two immersion bar view ids from ViewIds10 as named int constants.
 */
package unnamed;

public class ImmersionBarIds {
    public static final int immersionNavigationBarViewId = ViewIds10.immersion_navigation_bar_view;
    public static final int immersionStatusBarViewId = ViewIds10.immersion_status_bar_view;
}
