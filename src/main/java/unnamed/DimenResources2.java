/*
 * Integer ids for dimension resources: compat button insets and padding, material
 * bottom-navigation sizes, and notification layout sizes. Most are compile-time constants. Four
 * bottom-navigation ids are blank finals assigned in the static initializer, so they are not
 * constant variables, are not inlined into callers, and are read at runtime.
 */
package unnamed;

public final class DimenResources2 {
    public static final int compat_button_inset_horizontal_material = 2131165288;
    public static final int compat_button_inset_vertical_material = 2131165289;
    public static final int compat_button_padding_horizontal_material = 2131165290;
    public static final int compat_button_padding_vertical_material = 2131165291;
    public static final int compat_control_corner_material = 2131165292;
    /**
     * Blank final set in the static block; its value 2131165368 sits just before active_text_size
     * in the same consecutive run.
     */
    public static final int material_bottom_navigation_active_item_max_width;
    public static final int material_bottom_navigation_active_text_size = 2131165369;
    public static final int material_bottom_navigation_elevation = 2131165370;
    public static final int material_bottom_navigation_height;
    public static final int material_bottom_navigation_item_max_width;
    public static final int material_bottom_navigation_item_min_width;
    public static final int material_bottom_navigation_margin = 2131165374;
    public static final int material_bottom_navigation_shadow_height = 2131165375;
    public static final int material_bottom_navigation_text_size = 2131165376;

    /**
     * Notification ids form a separate consecutive run, rising by one per field in declaration
     * order.
     */
    public static final int notification_action_icon_size = 2131165607;
    public static final int notification_action_text_size = 2131165608;
    public static final int notification_big_circle_margin = 2131165609;
    public static final int notification_content_margin_start = 2131165610;
    public static final int notification_large_icon_height = 2131165611;
    public static final int notification_large_icon_width = 2131165612;
    public static final int notification_main_column_padding_top = 2131165613;
    public static final int notification_media_narrow_margin = 2131165614;
    public static final int notification_right_icon_size = 2131165615;
    public static final int notification_right_side_padding_top = 2131165616;
    public static final int notification_small_icon_background_padding = 2131165617;
    public static final int notification_small_icon_size_as_large = 2131165618;
    public static final int notification_subtext_size = 2131165619;
    public static final int notification_top_pad = 2131165620;
    public static final int notification_top_pad_large_text = 2131165621;

    static {
        // These assignments fill the gaps in the bottom-navigation run: 2131165368, then
        // 2131165371 to 2131165373 between elevation and margin.
        material_bottom_navigation_active_item_max_width = 2131165368;
        material_bottom_navigation_height = 2131165371;
        material_bottom_navigation_item_max_width = 2131165372;
        material_bottom_navigation_item_min_width = 2131165373;
    }
}
