/*
 * Holds integer drawable resource ids as constants. Every id is a fixed literal except round,
 * which is assigned in the static initializer.
 */
package unnamed;

public final class DrawableIds5 {
    /**
     * Because round is assigned in a static block rather than inline, it is not a compile-time
     * constant, so code using it reads the field at run time instead of copying the value.
     */
    public static final int round;
    public static final int material_item_background = 2131231509;
    public static final int notification_action_background = 2131231553;
    public static final int notification_bg = 2131231554;
    public static final int notification_bg_low = 2131231555;
    public static final int notification_bg_low_normal = 2131231556;
    public static final int notification_bg_low_pressed = 2131231557;
    public static final int notification_bg_normal = 2131231558;
    public static final int notification_bg_normal_pressed = 2131231559;
    public static final int notification_icon_background = 2131231560;
    public static final int notification_template_icon_bg = 2131231562;
    public static final int notification_template_icon_low_bg = 2131231563;
    public static final int notification_tile_bg = 2131231564;
    public static final int notify_panel_notification_icon_bg = 2131231565;

    static {
        round = 2131231599;
    }
}
