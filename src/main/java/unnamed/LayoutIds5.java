/*
 * Integer constants naming layout resources for the chat keyboard, emoticon and media panels,
 * recording view, popup window, notification templates and a header. Code that inflates these
 * layouts reads them from here.
 */
package unnamed;

public final class LayoutIds5 {
    /**
     * The values must equal the resource IDs generated for the app. A changed value makes
     * inflation load a different layout or fail.
     */
    public static final int haha_popupwindow = 2131493033;

    /**
     * Keyboard bar, emoticon and media layouts take the consecutive values 2131493112 through
     * 2131493120, with recording last.
     */
    public static final int keyboard_bar_layout = 2131493112;

    public static final int keyboard_emoticon_item = 2131493113;

    public static final int keyboard_emoticon_layout = 2131493114;

    public static final int keyboard_emoticon_tabbar = 2131493115;

    public static final int keyboard_emoticon_tabbar_item = 2131493116;

    public static final int keyboard_media_item = 2131493117;

    public static final int keyboard_media_layout = 2131493118;

    public static final int keyboard_media_page = 2131493119;

    public static final int keyboard_recording_layout = 2131493120;

    public static final int layout_keyboard = 2131493147;

    /**
     * Notification action and template layouts follow, used when building custom or media
     * notifications.
     */
    public static final int notification_action = 2131493231;

    public static final int notification_action_tombstone = 2131493232;

    public static final int notification_media_action = 2131493234;

    public static final int notification_media_cancel_action = 2131493235;

    public static final int notification_template_big_media = 2131493236;

    public static final int notification_template_big_media_custom = 2131493237;

    public static final int notification_template_big_media_narrow = 2131493238;

    public static final int notification_template_big_media_narrow_custom = 2131493239;

    public static final int notification_template_custom_big = 2131493240;

    public static final int notification_template_icon_group = 2131493241;

    public static final int notification_template_lines_media = 2131493242;

    public static final int notification_template_media = 2131493243;

    public static final int notification_template_media_custom = 2131493244;

    public static final int notification_template_part_chronometer = 2131493245;

    public static final int notification_template_part_time = 2131493246;

    public static final int quick_header = 2131493251;
}
