/*
 * Holds integer resource ids, grouped by name prefix: action bar, menu, dialog, search and screen
 * entries, two calendar view entries, media notification templates, select dialog items and a
 * spinner dropdown item. Most are compile-time constants. The two calendar ids are instead
 * assigned in a static block, so they behave differently when other classes read them.
 */
package unnamed;

public final class ResourceIds2 {
    /**
     * Each initialized static final int is a compile-time constant, so javac copies its value into
     * any class that reads it; changing a value here needs those readers recompiled.
     */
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
    public static final int abc_dialog_title_material = 2131492888;
    public static final int abc_expanded_menu_layout = 2131492889;
    public static final int abc_list_menu_item_checkbox = 2131492890;
    public static final int abc_list_menu_item_icon = 2131492891;
    public static final int abc_list_menu_item_layout = 2131492892;
    public static final int abc_list_menu_item_radio = 2131492893;
    public static final int abc_popup_menu_item_layout = 2131492895;
    public static final int abc_screen_content_include = 2131492896;
    public static final int abc_screen_simple = 2131492897;
    public static final int abc_screen_simple_overlay_action_mode = 2131492898;
    public static final int abc_screen_toolbar = 2131492899;
    public static final int abc_search_dropdown_item_icons_2line = 2131492900;
    public static final int abc_search_view = 2131492901;
    public static final int abc_select_dialog_material = 2131492902;
    /**
     * Left as a blank final and assigned in the static block, so readers load this value from the
     * class at run time instead of inlining it.
     */
    public static final int cv_layout_calendar_view;
    public static final int cv_week_bar;
    public static final int notification_media_action = 2131493234;
    public static final int notification_media_cancel_action = 2131493235;
    public static final int notification_template_big_media = 2131493236;
    public static final int notification_template_big_media_narrow = 2131493238;
    public static final int notification_template_media = 2131493243;
    public static final int notification_template_part_chronometer = 2131493245;
    public static final int notification_template_part_time = 2131493246;
    public static final int select_dialog_item_material = 2131493253;
    public static final int select_dialog_multichoice_material = 2131493254;
    public static final int select_dialog_singlechoice_material = 2131493255;
    public static final int support_simple_spinner_dropdown_item = 2131493259;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Runs once during class initialization, before either field can be read from outside.
        cv_layout_calendar_view = 2131492970;
        cv_week_bar = 2131492971;
    }
}
