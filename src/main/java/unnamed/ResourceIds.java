/*
 * Five fixed integer constants; the two set in the static block are not compile-time constants.
 */
package unnamed;

public final class ResourceIds {
    public static final int black_background;
    public static final int gray_radius = 2131231052;
    public static final int indicator_bg;
    public static final int no_banner = 2131231551;
    public static final int white_radius = 2131231732;

    static {
        black_background = 2131230871;
        indicator_bg = 2131231491;
    }
}
