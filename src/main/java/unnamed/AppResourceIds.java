/*
 * Gives fixed int values to a set of names so other code can refer to each number by name. All but
 * one field get their value in the declaration; sticker_text_size_easy_photos is assigned in the
 * static block at the end. Read from top to bottom, the values rise in the same order as the names
 * sort character by character. Most are one apart, with jumps where a run of numbers is not used
 * by any field.
 */
package unnamed;

/**
 * Contains only static fields, so callers use the class name and need no instance. Every field
 * except the last is a compile-time int constant, so the Java compiler copies its number into each
 * class that reads it; a changed value reaches those classes only when they are compiled again.
 */
public final class AppResourceIds {
    /**
     * This first run goes up by exactly one per field, from 2131165185 here to 2131165232 at
     * abc_floating_window_z, so 48 values cover the 48 fields of the block.
     * abc_action_bar_content_inset_material comes before abc_action_bar_content_inset_with_nav
     * because m sorts before w.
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
    public static final int abc_alert_dialog_button_dimen = 2131165202;
    public static final int abc_button_inset_horizontal_material = 2131165203;
    public static final int abc_button_inset_vertical_material = 2131165204;
    public static final int abc_button_padding_horizontal_material = 2131165205;
    public static final int abc_button_padding_vertical_material = 2131165206;
    public static final int abc_cascading_menus_min_smallest_width = 2131165207;
    /**
     * abc_config_prefDialogWidth is the one mixed-case name in this run. It still lands between
     * abc_cascading_menus_min_smallest_width and abc_control_corner_material, since conf sorts
     * before cont.
     */
    public static final int abc_config_prefDialogWidth = 2131165208;
    public static final int abc_control_corner_material = 2131165209;
    public static final int abc_control_inset_material = 2131165210;
    public static final int abc_control_padding_material = 2131165211;
    public static final int abc_dialog_corner_radius_material = 2131165212;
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
     * The count resumes at 2131165236, four above abc_floating_window_z, so 2131165233 to
     * 2131165235 are not given to any field here. From this field to
     * abc_text_size_title_material_toolbar at 2131165262 the step is one again.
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
    /**
     * Digits in names sort like other characters, so body_1 takes 2131165245 and body_2 takes
     * 2131165246. The display_1 to display_4 fields below take 2131165249 to 2131165252.
     */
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
    /**
     * A name that is the start of a longer one sorts first, so abc_text_size_title_material gets
     * 2131165261 and this longer name gets 2131165262.
     */
    public static final int abc_text_size_title_material_toolbar = 2131165262;

    /**
     * Jumps by 7 from 2131165262 to 2131165269; the three cardview_ values that follow are
     * consecutive.
     */
    public static final int cardview_compat_inset_shadow = 2131165269;
    public static final int cardview_default_elevation = 2131165270;
    public static final int cardview_default_radius = 2131165271;

    /**
     * Another jump, by 17 from 2131165271, starts the compat_ run at 2131165288. The run ends at
     * 2131165294 with compat_notification_large_icon_max_width.
     */
    public static final int compat_button_inset_horizontal_material = 2131165288;
    public static final int compat_button_inset_vertical_material = 2131165289;
    public static final int compat_button_padding_horizontal_material = 2131165290;
    public static final int compat_button_padding_vertical_material = 2131165291;
    public static final int compat_control_corner_material = 2131165292;
    public static final int compat_notification_large_icon_max_height = 2131165293;
    public static final int compat_notification_large_icon_max_width = 2131165294;

    /**
     * The design_ values start 4 above the last compat_ value and run one apart through
     * design_bottom_navigation_text_size at 2131165309.
     */
    public static final int design_appbar_elevation = 2131165298;
    public static final int design_bottom_navigation_active_item_max_width = 2131165299;
    public static final int design_bottom_navigation_active_item_min_width = 2131165300;
    public static final int design_bottom_navigation_active_text_size = 2131165301;
    public static final int design_bottom_navigation_elevation = 2131165302;
    public static final int design_bottom_navigation_height = 2131165303;
    public static final int design_bottom_navigation_icon_size = 2131165304;
    public static final int design_bottom_navigation_item_max_width = 2131165305;
    public static final int design_bottom_navigation_item_min_width = 2131165306;
    public static final int design_bottom_navigation_margin = 2131165307;
    public static final int design_bottom_navigation_shadow_height = 2131165308;
    public static final int design_bottom_navigation_text_size = 2131165309;

    /**
     * 2131165310 is skipped, so this run starts at 2131165311 and stays consecutive up to
     * design_snackbar_action_inline_max_width.
     */
    public static final int design_bottom_sheet_modal_elevation = 2131165311;
    public static final int design_bottom_sheet_peek_height_min = 2131165312;
    public static final int design_fab_border_width = 2131165313;
    public static final int design_fab_elevation = 2131165314;
    public static final int design_fab_image_size = 2131165315;
    public static final int design_fab_size_mini = 2131165316;
    public static final int design_fab_size_normal = 2131165317;
    public static final int design_fab_translation_z_hovered_focused = 2131165318;
    public static final int design_fab_translation_z_pressed = 2131165319;
    public static final int design_navigation_elevation = 2131165320;
    public static final int design_navigation_icon_padding = 2131165321;
    public static final int design_navigation_icon_size = 2131165322;
    public static final int design_navigation_item_horizontal_padding = 2131165323;
    public static final int design_navigation_item_icon_padding = 2131165324;
    public static final int design_navigation_max_width = 2131165325;
    public static final int design_navigation_padding_bottom = 2131165326;
    public static final int design_navigation_separator_vertical_padding = 2131165327;
    public static final int design_snackbar_action_inline_max_width = 2131165328;
    /**
     * Here the step is two: design_snackbar_action_inline_max_width is 2131165328 and this field
     * is 2131165330. After that, single steps continue to design_textinput_caption_translate_y at
     * 2131165343.
     */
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
    public static final int design_textinput_caption_translate_y = 2131165343;

    /**
     * There is no gap at this change of prefix: 2131165344 follows 2131165343 directly, because
     * the order follows the full names and design_textinput sorts just before disabled_alpha.
     */
    public static final int disabled_alpha_material_dark = 2131165344;
    public static final int disabled_alpha_material_light = 2131165345;

    /**
     * Jumps by 4 from 2131165345. The fastscroll_ values 2131165349 to 2131165351 lead straight
     * into highlight_alpha_material_colored at 2131165352.
     */
    public static final int fastscroll_default_thickness = 2131165349;
    public static final int fastscroll_margin = 2131165350;
    public static final int fastscroll_minimum_range = 2131165351;

    public static final int highlight_alpha_material_colored = 2131165352;
    public static final int highlight_alpha_material_dark = 2131165353;
    public static final int highlight_alpha_material_light = 2131165354;
    public static final int hint_alpha_material_dark = 2131165355;
    public static final int hint_alpha_material_light = 2131165356;
    public static final int hint_pressed_alpha_material_dark = 2131165357;
    public static final int hint_pressed_alpha_material_light = 2131165358;
    /**
     * The item_touch_helper_ values close this run at 2131165361. swipe_escape_max_velocity
     * precedes swipe_escape_velocity because m sorts before v.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165359;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165360;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165361;

    /**
     * This is the widest jump between neighbouring declarations: 112, from 2131165361 to
     * 2131165473.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165473;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode sorts ahead of this name because capital O has a lower
     * character code (79) than the underscore (95). The value between them, 2131165474, is
     * skipped, and the run then goes on by ones to mtrl_btn_z at 2131165500.
     */
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165475;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165476;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165477;
    public static final int mtrl_bottomappbar_height = 2131165478;
    public static final int mtrl_btn_corner_radius = 2131165479;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165480;
    public static final int mtrl_btn_disabled_elevation = 2131165481;
    public static final int mtrl_btn_disabled_z = 2131165482;
    public static final int mtrl_btn_elevation = 2131165483;
    public static final int mtrl_btn_focused_z = 2131165484;
    public static final int mtrl_btn_hovered_z = 2131165485;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165486;
    public static final int mtrl_btn_icon_padding = 2131165487;
    public static final int mtrl_btn_inset = 2131165488;
    public static final int mtrl_btn_letter_spacing = 2131165489;
    public static final int mtrl_btn_padding_bottom = 2131165490;
    public static final int mtrl_btn_padding_left = 2131165491;
    public static final int mtrl_btn_padding_right = 2131165492;
    public static final int mtrl_btn_padding_top = 2131165493;
    public static final int mtrl_btn_pressed_z = 2131165494;
    public static final int mtrl_btn_stroke_size = 2131165495;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165496;
    public static final int mtrl_btn_text_btn_padding_left = 2131165497;
    public static final int mtrl_btn_text_btn_padding_right = 2131165498;
    public static final int mtrl_btn_text_size = 2131165499;
    public static final int mtrl_btn_z = 2131165500;

    /**
     * Jumps by 46 from mtrl_btn_z to 2131165546; mtrl_card_ sorts before mtrl_chip_ because a
     * comes before h.
     */
    public static final int mtrl_card_elevation = 2131165546;
    public static final int mtrl_card_spacing = 2131165547;
    public static final int mtrl_chip_pressed_translation_z = 2131165548;
    public static final int mtrl_chip_text_size = 2131165549;

    /**
     * Starts at 2131165570, 21 above mtrl_chip_text_size, and the next field skips 2131165571.
     */
    public static final int mtrl_fab_elevation = 2131165570;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165572;
    public static final int mtrl_fab_translation_z_pressed = 2131165573;
    /**
     * Jumps by 11 from 2131165573 to 2131165584 for the three mtrl_navigation_ fields.
     */
    public static final int mtrl_navigation_elevation = 2131165584;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165585;
    public static final int mtrl_navigation_item_icon_padding = 2131165586;

    /**
     * From here the values often step by two: 2131165594, then 2131165596, then the
     * mtrl_textinput_ run from 2131165598. Each of these steps leaves one value unused.
     */
    public static final int mtrl_snackbar_background_corner_radius = 2131165594;

    public static final int mtrl_snackbar_margin = 2131165596;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131165598;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165599;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165600;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165601;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165602;

    /**
     * 2131165603 is skipped before this value, and 2131165605 before mtrl_toolbar_default_height.
     */
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165604;

    /**
     * From 2131165606 the values climb by one through the notification_ fields to
     * notification_top_pad_large_text at 2131165621.
     */
    public static final int mtrl_toolbar_default_height = 2131165606;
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
    /**
     * Starts 5 above 2131165621. Of the four values in between, 2131165625 belongs to
     * sticker_text_size_easy_photos, which is declared at the end of the class.
     */
    public static final int subtitle_corner_radius = 2131165626;
    public static final int subtitle_outline_width = 2131165627;
    public static final int subtitle_shadow_offset = 2131165628;
    public static final int subtitle_shadow_radius = 2131165629;

    /**
     * Skips 2131165630; the toolbar_ and tooltip_ fields then run one apart to 2131165639, the
     * largest value in the class. toolbar_size_easy_photos precedes the tooltip_ names because b
     * sorts before t.
     */
    public static final int toolbar_size_easy_photos = 2131165631;
    public static final int tooltip_corner_radius = 2131165632;
    public static final int tooltip_horizontal_padding = 2131165633;
    public static final int tooltip_margin = 2131165634;
    public static final int tooltip_precise_anchor_extra_offset = 2131165635;
    public static final int tooltip_precise_anchor_threshold = 2131165636;
    public static final int tooltip_vertical_padding = 2131165637;
    public static final int tooltip_y_offset_non_touch = 2131165638;
    public static final int tooltip_y_offset_touch = 2131165639;

    /**
     * Declared without a value and assigned once in the static block, so unlike every field above
     * it this is not a compile-time constant. Readers get its number only after the class is
     * initialized, the value is not copied into other classes, and it cannot serve as a case label
     * in a switch.
     */
    public static final int sticker_text_size_easy_photos;

    static {
        // Runs once when the class is initialized; Java requires a final static field declared
        // without a value to be assigned exactly once here. The number 2131165625 falls between
        // notification_top_pad_large_text and subtitle_corner_radius, which is where the name
        // sticker_text_size_easy_photos sorts.
        sticker_text_size_easy_photos = 2131165625;
    }
}
