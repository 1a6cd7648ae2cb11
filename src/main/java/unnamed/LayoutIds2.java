/*
 * Holds int constants named after layouts, one field per name, so callers refer to each layout by
 * name instead of a raw number. The fields fall into runs by name prefix, and the values rise from
 * one field to the next down the file, with gaps between some runs. Most values are written inline
 * as compile-time constants. Three mdtp_ fields are instead assigned in the static block at the
 * end, which changes how other classes see them.
 */
package unnamed;

public final class LayoutIds2 {
    /**
     * Values in the abc_ run climb by one, except that one value is skipped between
     * abc_alert_dialog_title_material and abc_dialog_title_material.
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
     * The design_ run starts well above the last abc_ value and again climbs by one per field.
     */
    public static final int design_bottom_navigation_item = 2131492972;
    public static final int design_bottom_sheet_dialog = 2131492973;
    public static final int design_layout_snackbar = 2131492974;
    public static final int design_layout_snackbar_include = 2131492975;
    public static final int design_layout_tab_icon = 2131492976;
    public static final int design_layout_tab_text = 2131492977;
    public static final int design_menu_item_action_area = 2131492978;
    public static final int design_navigation_item = 2131492979;
    public static final int design_navigation_item_header = 2131492980;
    public static final int design_navigation_item_separator = 2131492981;
    public static final int design_navigation_item_subheader = 2131492982;
    public static final int design_navigation_menu = 2131492983;
    public static final int design_navigation_menu_item = 2131492984;
    /**
     * This field and the next have no initializer, so they are blank finals set in the static
     * block. Java does not treat them as constant variables, so other classes cannot inline them
     * or use them as switch case labels and instead read them once this class is initialized.
     */
    public static final int mdtp_date_picker_dialog;
    public static final int mdtp_date_picker_dialog_v2;
    /**
     * The inline mdtp_ values continue directly from the two date picker dialog values assigned in
     * the static block, so together they form one unbroken run.
     */
    public static final int mdtp_date_picker_header_view = 2131493184;
    public static final int mdtp_date_picker_header_view_v2 = 2131493185;
    public static final int mdtp_date_picker_selected_date = 2131493186;
    public static final int mdtp_date_picker_selected_date_v2 = 2131493187;
    public static final int mdtp_date_picker_view_animator = 2131493188;
    public static final int mdtp_date_time_picker_dialog = 2131493189;
    public static final int mdtp_done_button = 2131493190;
    public static final int mdtp_time_header_label = 2131493191;
    public static final int mdtp_time_picker_dialog = 2131493192;
    public static final int mdtp_time_picker_dialog_v2 = 2131493193;
    public static final int mdtp_time_title_view = 2131493194;
    public static final int mdtp_time_title_view_v2 = 2131493195;
    /**
     * Also a blank final set in the static block; its value is one more than
     * mdtp_time_title_view_v2.
     */
    public static final int mdtp_year_label_text_view;
    /**
     * The notification_ run skips one value between notification_action_tombstone and
     * notification_media_action.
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
    /**
     * The select_dialog_ run climbs by one, and support_simple_spinner_dropdown_item sits a few
     * values past it rather than right after it.
     */
    public static final int select_dialog_item_material = 2131493253;
    public static final int select_dialog_multichoice_material = 2131493254;
    public static final int select_dialog_singlechoice_material = 2131493255;
    public static final int support_simple_spinner_dropdown_item = 2131493259;

    static {
        // Runs once at class initialization; each blank final must be assigned exactly once here
        // or compilation fails.
        mdtp_date_picker_dialog = 2131493182;
        mdtp_date_picker_dialog_v2 = 2131493183;
        mdtp_year_label_text_view = 2131493196;
    }
}
