/*
 * Holds an attribute id array together with three index constants into it, from checked at 0 to
 * color_on at 2.
 */
package unnamed;

public final class ThemeAttrIds {
    public static final int[] app;
    public static final int app_checked = 0;
    public static final int app_color_off = 1;
    public static final int app_color_on = 2;

    static {
        app = new int[]{2130968730, 2130968800, 2130968801};
    }
}
