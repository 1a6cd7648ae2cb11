/*
 * Holds integer identifiers for layouts as named constants, grouped by name prefix into action bar
 * and menu layouts, Facebook login and dialog layouts, notification templates, and select and
 * spinner items. Within each group the values rise in name order but are not contiguous, so a new
 * entry cannot be given a number just by counting on from its neighbour. Every field except one is
 * a compile-time constant, which javac copies into the classes that read it.
 */
package unnamed;

public final class LayoutIds
{
    public static final int abc_action_bar_title_item = 2131492876;
    public static final int abc_action_bar_up_container = 2131492877;
    public static final int abc_action_menu_item_layout = 2131492878;
    public static final int abc_action_menu_layout = 2131492879;
    public static final int abc_action_mode_bar = 2131492880;
    public static final int abc_action_mode_close_item_material = 2131492881;
    public static final int abc_activity_chooser_view = 2131492882;
    public static final int abc_activity_chooser_view_list_item = 2131492883;
    public static final int abc_alert_dialog_button_bar_material = 2131492884;
    public static final int abc_alert_dialog_material = 2131492885;
    public static final int abc_alert_dialog_title_material = 2131492886;
    /**
     * The number just below this one belongs to no field in this class.
     */
    public static final int abc_dialog_title_material = 2131492888;
    public static final int abc_expanded_menu_layout = 2131492889;
    public static final int abc_list_menu_item_checkbox = 2131492890;
    public static final int abc_list_menu_item_icon = 2131492891;
    public static final int abc_list_menu_item_layout = 2131492892;
    public static final int abc_list_menu_item_radio = 2131492893;
    public static final int abc_popup_menu_header_item_layout = 2131492894;
    public static final int abc_popup_menu_item_layout = 2131492895;
    public static final int abc_screen_content_include = 2131492896;
    public static final int abc_screen_simple = 2131492897;
    public static final int abc_screen_simple_overlay_action_mode = 2131492898;
    public static final int abc_screen_toolbar = 2131492899;
    public static final int abc_search_dropdown_item_icons_2line = 2131492900;
    public static final int abc_search_view = 2131492901;
    public static final int abc_select_dialog_material = 2131492902;
    /**
     * These Facebook layout ids run in one unbroken sequence, and the tooltip bubble value
     * assigned in the static block continues it.
     */
    public static final int com_facebook_activity_layout = 2131492964;
    public static final int com_facebook_device_auth_dialog_fragment = 2131492965;
    public static final int com_facebook_login_fragment = 2131492966;
    public static final int com_facebook_smart_device_dialog_fragment = 2131492967;
    /**
     * Declared without an initializer, so it is not a constant variable: other code reads this
     * field at run time, which first runs this class's static initializer, instead of inlining the
     * number.
     */
    public static final int com_facebook_tooltip_bubble;
    /**
     * In the notification group some numbers between entries, such as the one after
     * notification_action_tombstone, have no field here.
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
    public static final int select_dialog_item_material = 2131493253;
    public static final int select_dialog_multichoice_material = 2131493254;
    public static final int select_dialog_singlechoice_material = 2131493255;
    public static final int support_simple_spinner_dropdown_item = 2131493259;

    static {
        // Must be assigned exactly once here, since a blank static final field that is left unset
        // or set twice fails to compile.
        com_facebook_tooltip_bubble = 2131492968;
    }
}
