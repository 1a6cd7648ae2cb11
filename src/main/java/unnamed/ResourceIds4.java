/*
 * Holds int constants, one per name, with names in alphabetical order and values rising in the
 * same order, so a new name placed alphabetically must get a value between its neighbours. As
 * static final ints set from literals these are compile-time constants, which Java copies into the
 * classes that read them; those classes must be recompiled after any value here changes.
 */
package unnamed;

/**
 * Only static fields are declared, and no two of them share a value.
 */
public final class ResourceIds4 {
    /**
     * The abc_ entries run without gaps, one apart, from here through abc_tooltip.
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
    public static final int abc_alert_dialog_title_material = 2131492886;
    public static final int abc_cascading_menu_item_layout = 2131492887;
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
    public static final int abc_tooltip = 2131492903;
    /**
     * From here values skip numbers between some neighbours, so the constants cannot serve as a
     * dense index or be counted by subtracting the first from the last.
     */
    public static final int activity_simple_play = 2131492944;
    public static final int empty_control_video = 2131493008;
    /**
     * notification_action and its tombstone variant are adjacent; the template entries that follow
     * come in two adjacent pairs.
     */
    public static final int notification_action = 2131493231;
    public static final int notification_action_tombstone = 2131493232;
    public static final int notification_template_custom_big = 2131493240;
    public static final int notification_template_icon_group = 2131493241;
    public static final int notification_template_part_chronometer = 2131493245;
    public static final int notification_template_part_time = 2131493246;
    /**
     * These three select_dialog values are consecutive, 2131493253 to 2131493255.
     */
    public static final int select_dialog_item_material = 2131493253;
    public static final int select_dialog_multichoice_material = 2131493254;
    public static final int select_dialog_singlechoice_material = 2131493255;
    public static final int support_simple_spinner_dropdown_item = 2131493259;
    /**
     * The eight video_ entries form one unbroken run, 2131493272 through 2131493279.
     */
    public static final int video_brightness = 2131493272;
    public static final int video_layout_ad = 2131493273;
    public static final int video_layout_custom = 2131493274;
    public static final int video_layout_normal = 2131493275;
    public static final int video_layout_sample_ad = 2131493276;
    public static final int video_layout_standard = 2131493277;
    public static final int video_progress_dialog = 2131493278;
    public static final int video_volume_dialog = 2131493279;
}
