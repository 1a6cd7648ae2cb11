/*
 * Holds named integer ids as public static final fields, grouped by name prefix and declared in
 * ascending value order, with no two fields sharing a value. Most fields get their value inline,
 * which makes them compile-time constants that the compiler copies into any class that reads them.
 * Seven fields are declared blank and assigned only in the static block at the end. Those seven
 * are read from this class at run time and hold their values only once class initialization has
 * run. There are no methods or instance state, so callers only read the fields.
 */
package unnamed;

/**
 * Declared final, so no subclass can add or shadow ids; every member is static, so no instance is
 * needed to read a value.
 */
public final class DimenResourceIds {
    /**
     * Values rise by one per field in declaration order except where a number is skipped; this
     * field is 2131165185 and the next is 2131165186. A new field placed between two neighbours
     * needs a value no other field holds, or two names would compare equal.
     */
    public static final int abc_action_bar_content_inset_material = 2131165185;
    public static final int abc_action_bar_content_inset_with_nav = 2131165186;
    public static final int abc_action_bar_default_height_material = 2131165187;
    public static final int abc_action_bar_default_padding_end_material = 2131165188;
    public static final int abc_action_bar_default_padding_start_material = 2131165189;
    public static final int abc_action_bar_elevation_material = 2131165190;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165192;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165193;
    public static final int abc_action_bar_stacked_max_height = 2131165194;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
    public static final int abc_action_button_min_height_material = 2131165198;
    public static final int abc_action_button_min_width_material = 2131165199;
    public static final int abc_action_button_min_width_overflow_material = 2131165200;
    public static final int abc_alert_dialog_button_bar_height = 2131165201;
    /**
     * 2131165202 is skipped here: the field before holds 2131165201 and this one holds 2131165203,
     * so no field equals 2131165202.
     */
    public static final int abc_button_inset_horizontal_material = 2131165203;
    public static final int abc_button_inset_vertical_material = 2131165204;
    public static final int abc_button_padding_horizontal_material = 2131165205;
    public static final int abc_button_padding_vertical_material = 2131165206;
    public static final int abc_cascading_menus_min_smallest_width = 2131165207;
    public static final int abc_config_prefDialogWidth = 2131165208;
    public static final int abc_control_corner_material = 2131165209;
    public static final int abc_control_inset_material = 2131165210;
    public static final int abc_control_padding_material = 2131165211;
    /**
     * Another gap: abc_control_padding_material is 2131165211 and this field is 2131165213,
     * skipping 2131165212.
     */
    public static final int abc_dialog_fixed_height_major = 2131165213;
    public static final int abc_dialog_fixed_height_minor = 2131165214;
    public static final int abc_dialog_fixed_width_major = 2131165215;
    public static final int abc_dialog_fixed_width_minor = 2131165216;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;
    public static final int abc_dialog_list_padding_top_no_title = 2131165218;
    public static final int abc_dialog_min_width_major = 2131165219;
    public static final int abc_dialog_min_width_minor = 2131165220;
    public static final int abc_dialog_padding_material = 2131165221;
    public static final int abc_dialog_padding_top_material = 2131165222;
    public static final int abc_dialog_title_divider_material = 2131165223;
    public static final int abc_disabled_alpha_material_dark = 2131165224;
    public static final int abc_disabled_alpha_material_light = 2131165225;
    public static final int abc_dropdownitem_icon_width = 2131165226;
    public static final int abc_dropdownitem_text_padding_left = 2131165227;
    public static final int abc_dropdownitem_text_padding_right = 2131165228;
    public static final int abc_edit_text_inset_bottom_material = 2131165229;
    public static final int abc_edit_text_inset_horizontal_material = 2131165230;
    public static final int abc_edit_text_inset_top_material = 2131165231;
    public static final int abc_floating_window_z = 2131165232;
    /**
     * Three values, 2131165233 to 2131165235, are skipped after abc_floating_window_z at
     * 2131165232.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131165236;
    public static final int abc_panel_menu_list_width = 2131165237;
    public static final int abc_progress_bar_height_material = 2131165238;
    public static final int abc_search_view_preferred_height = 2131165239;
    public static final int abc_search_view_preferred_width = 2131165240;
    public static final int abc_seekbar_track_background_height_material = 2131165241;
    public static final int abc_seekbar_track_progress_height_material = 2131165242;
    public static final int abc_select_dialog_padding_start_material = 2131165243;
    public static final int abc_switch_padding = 2131165244;
    public static final int abc_text_size_body_1_material = 2131165245;
    public static final int abc_text_size_body_2_material = 2131165246;
    public static final int abc_text_size_button_material = 2131165247;
    public static final int abc_text_size_caption_material = 2131165248;
    public static final int abc_text_size_display_1_material = 2131165249;
    public static final int abc_text_size_display_2_material = 2131165250;
    public static final int abc_text_size_display_3_material = 2131165251;
    public static final int abc_text_size_display_4_material = 2131165252;
    public static final int abc_text_size_headline_material = 2131165253;
    public static final int abc_text_size_large_material = 2131165254;
    public static final int abc_text_size_medium_material = 2131165255;
    public static final int abc_text_size_menu_header_material = 2131165256;
    public static final int abc_text_size_menu_material = 2131165257;
    public static final int abc_text_size_small_material = 2131165258;
    public static final int abc_text_size_subhead_material = 2131165259;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165260;
    public static final int abc_text_size_title_material = 2131165261;
    public static final int abc_text_size_title_material_toolbar = 2131165262;
    /**
     * The sequence jumps from 2131165262 to 2131165298 as the prefix changes from abc_ to design_,
     * so thirty-five values in between belong to no field.
     */
    public static final int design_appbar_elevation = 2131165298;
    public static final int design_bottom_navigation_active_item_max_width = 2131165299;
    /**
     * 2131165300 is skipped here. Further skips follow in the design_ group at 2131165304,
     * 2131165310, 2131165318, 2131165323 to 2131165324 and 2131165329.
     */
    public static final int design_bottom_navigation_active_text_size = 2131165301;
    public static final int design_bottom_navigation_elevation = 2131165302;
    public static final int design_bottom_navigation_height = 2131165303;
    public static final int design_bottom_navigation_item_max_width = 2131165305;
    public static final int design_bottom_navigation_item_min_width = 2131165306;
    public static final int design_bottom_navigation_margin = 2131165307;
    public static final int design_bottom_navigation_shadow_height = 2131165308;
    public static final int design_bottom_navigation_text_size = 2131165309;
    public static final int design_bottom_sheet_modal_elevation = 2131165311;
    public static final int design_bottom_sheet_peek_height_min = 2131165312;
    public static final int design_fab_border_width = 2131165313;
    public static final int design_fab_elevation = 2131165314;
    public static final int design_fab_image_size = 2131165315;
    public static final int design_fab_size_mini = 2131165316;
    public static final int design_fab_size_normal = 2131165317;
    public static final int design_fab_translation_z_pressed = 2131165319;
    public static final int design_navigation_elevation = 2131165320;
    public static final int design_navigation_icon_padding = 2131165321;
    public static final int design_navigation_icon_size = 2131165322;
    public static final int design_navigation_max_width = 2131165325;
    public static final int design_navigation_padding_bottom = 2131165326;
    public static final int design_navigation_separator_vertical_padding = 2131165327;
    public static final int design_snackbar_action_inline_max_width = 2131165328;
    public static final int design_snackbar_background_corner_radius = 2131165330;
    public static final int design_snackbar_elevation = 2131165331;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165332;
    public static final int design_snackbar_max_width = 2131165333;
    public static final int design_snackbar_min_width = 2131165334;
    public static final int design_snackbar_padding_horizontal = 2131165335;
    public static final int design_snackbar_padding_vertical = 2131165336;
    public static final int design_snackbar_padding_vertical_2lines = 2131165337;
    public static final int design_snackbar_text_size = 2131165338;
    public static final int design_tab_max_width = 2131165339;
    public static final int design_tab_scrollable_min_width = 2131165340;
    public static final int design_tab_text_size = 2131165341;
    public static final int design_tab_text_size_2line = 2131165342;
    /**
     * After design_tab_text_size_2line at 2131165342, the value 2131165343 is skipped.
     */
    public static final int disabled_alpha_material_dark = 2131165344;
    public static final int disabled_alpha_material_light = 2131165345;
    /**
     * Six values, 2131165346 to 2131165351, are skipped after disabled_alpha_material_light.
     */
    public static final int highlight_alpha_material_colored = 2131165352;
    public static final int highlight_alpha_material_dark = 2131165353;
    public static final int highlight_alpha_material_light = 2131165354;
    public static final int hint_alpha_material_dark = 2131165355;
    public static final int hint_alpha_material_light = 2131165356;
    public static final int hint_pressed_alpha_material_dark = 2131165357;
    public static final int hint_pressed_alpha_material_light = 2131165358;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165359;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165360;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165361;
    /**
     * Values jump from 2131165361 to 2131165415 where the mdtp_ group starts. Seven of this
     * group's fields are blank finals filled in by the static block, yet each still fits the
     * ascending order.
     */
    public static final int mdtp_ampm_label_size = 2131165415;
    public static final int mdtp_ampm_left_padding = 2131165416;
    public static final int mdtp_date_picker_component_width = 2131165417;
    public static final int mdtp_date_picker_header_height = 2131165418;
    public static final int mdtp_date_picker_header_text_size = 2131165419;
    public static final int mdtp_date_picker_header_width = 2131165420;
    public static final int mdtp_date_picker_title_height = 2131165421;
    public static final int mdtp_date_picker_title_padding = 2131165422;
    /**
     * Blank final with no initializer, so the compiler requires the static block to assign it
     * exactly once. Because it is not a constant variable, callers read it at run time instead of
     * inlining it, and it cannot serve as a switch case label or annotation value. It receives
     * 2131165423, between 2131165422 above and 2131165424 below.
     */
    public static final int mdtp_date_picker_view_animator_height;
    public static final int mdtp_datepicker_selection_text_size = 2131165424;
    public static final int mdtp_datepicker_year_selection_text_size = 2131165425;
    /**
     * Blank final set to 2131165426 in the static block. Together with mdtp_day_number_size at
     * 2131165427, it fills the space between 2131165425 and mdtp_dialog_height at 2131165428.
     */
    public static final int mdtp_day_number_select_circle_radius;
    public static final int mdtp_day_number_size;
    public static final int mdtp_dialog_height = 2131165428;
    public static final int mdtp_done_button_height = 2131165429;
    public static final int mdtp_done_label_size = 2131165430;
    public static final int mdtp_extra_time_label_margin = 2131165431;
    public static final int mdtp_footer_height = 2131165432;
    public static final int mdtp_header_height = 2131165433;
    public static final int mdtp_left_side_width = 2131165434;
    public static final int mdtp_material_button_height = 2131165435;
    public static final int mdtp_material_button_minwidth = 2131165436;
    public static final int mdtp_material_button_textpadding_horizontal = 2131165437;
    public static final int mdtp_material_button_textsize = 2131165438;
    public static final int mdtp_minimum_margin_sides = 2131165439;
    public static final int mdtp_minimum_margin_top_bottom = 2131165440;
    /**
     * These three blank finals take 2131165441, 2131165442 and 2131165443 in the static block.
     * They continue from mdtp_minimum_margin_top_bottom at 2131165440 up to
     * mdtp_month_list_item_padding at 2131165444.
     */
    public static final int mdtp_month_day_label_text_size;
    public static final int mdtp_month_label_size;
    public static final int mdtp_month_list_item_header_height;
    public static final int mdtp_month_list_item_padding = 2131165444;
    public static final int mdtp_month_list_item_size = 2131165445;
    public static final int mdtp_month_select_circle_radius = 2131165446;
    public static final int mdtp_picker_dimen = 2131165447;
    public static final int mdtp_selected_calendar_layout_height = 2131165448;
    public static final int mdtp_selected_date_day_size = 2131165449;
    public static final int mdtp_selected_date_height = 2131165450;
    public static final int mdtp_selected_date_month_size = 2131165451;
    public static final int mdtp_selected_date_year_size = 2131165452;
    public static final int mdtp_separator_padding = 2131165453;
    public static final int mdtp_time_label_right_padding = 2131165454;
    public static final int mdtp_time_label_shift = 2131165455;
    public static final int mdtp_time_label_size = 2131165456;
    public static final int mdtp_time_label_subscript_size = 2131165457;
    public static final int mdtp_time_picker_header_text_size = 2131165458;
    public static final int mdtp_time_picker_height = 2131165459;
    /**
     * Blank final assigned 2131165460 in the static block, the single value between 2131165459 and
     * 2131165461.
     */
    public static final int mdtp_year_label_height;
    public static final int mdtp_year_label_text_size = 2131165461;
    /**
     * Values jump from 2131165461 to 2131165607 as the notification_ group starts, then rise by
     * one per field with no gaps: fifteen fields for fifteen values.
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
    /**
     * Last field, holding 2131165621, the highest value in the class.
     */
    public static final int notification_top_pad_large_text = 2131165621;

    static {
        // Each assignment touches a different field, so their order changes no value. Each of the
        // seven blank finals must be assigned here exactly once, or compilation fails.
        mdtp_day_number_select_circle_radius = 2131165426;
        mdtp_day_number_size = 2131165427;
        mdtp_date_picker_view_animator_height = 2131165423;
        mdtp_year_label_height = 2131165460;
        mdtp_month_day_label_text_size = 2131165441;
        mdtp_month_label_size = 2131165442;
        // A changed value here takes effect in callers without recompiling them. The inline
        // constants above behave differently: their old values stay copied into any class compiled
        // against them until that class is rebuilt.
        mdtp_month_list_item_header_height = 2131165443;
    }
}
