/*
 * Named int constants for dimension resources, one field per dimension, with no behavior beyond
 * the static initializer.
 */
package unnamed;

public final class DimenIds {
    /**
     * Values within each name group are consecutive; for example, the compat entries run from
     * 2131165288 to 2131165294 and the notification entries from 2131165607 to 2131165621.
     */
    public static final int Keyboard_indicator_size = 2131165184;
    public static final int compat_button_inset_horizontal_material = 2131165288;
    public static final int compat_button_inset_vertical_material = 2131165289;
    public static final int compat_button_padding_horizontal_material = 2131165290;
    public static final int compat_button_padding_vertical_material = 2131165291;
    public static final int compat_control_corner_material = 2131165292;
    public static final int compat_notification_large_icon_max_height = 2131165293;
    public static final int compat_notification_large_icon_max_width = 2131165294;
    public static final int fastscroll_default_thickness = 2131165349;
    public static final int fastscroll_margin = 2131165350;
    public static final int fastscroll_minimum_range = 2131165351;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165359;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165360;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165361;
    public static final int keyboard_bar_height = 2131165362;
    public static final int keyboard_emoticons_bar_height = 2131165363;
    /**
     * These three are blank finals assigned in the static block below. Unlike the other fields
     * they are not compile-time constants, so other classes read them at run time instead of
     * inlining the number, and they cannot be used as switch case labels.
     */
    public static final int keyboard_emoticons_bar_item_width;
    public static final int keyboard_indicator_margin;
    public static final int keyboard_media_item_size;
    public static final int keyboard_split_line = 2131165367;
    /**
     * Each value must stay distinct from every other field, or two names would resolve to the same
     * resource.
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
    public static final int subtitle_corner_radius = 2131165626;
    public static final int subtitle_outline_width = 2131165627;
    public static final int subtitle_shadow_offset = 2131165628;
    public static final int subtitle_shadow_radius = 2131165629;

    static {
        // These three values fill the gap between keyboard_emoticons_bar_height (2131165363) and
        // keyboard_split_line (2131165367), so the lowercase keyboard group stays consecutive from
        // 2131165362 to 2131165367.
        keyboard_emoticons_bar_item_width = 2131165364;
        keyboard_indicator_margin = 2131165365;
        keyboard_media_item_size = 2131165366;
    }
}
