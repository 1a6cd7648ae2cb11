/*
 * Holds int ids named after layouts as compile-time constants. Their values rise in the order
 * listed and none repeats, so each value maps back to one name.
 */
package unnamed;

/**
 * javac copies static final int values into the code that uses them, so a changed value only takes
 * effect where callers are compiled again.
 */
public final class LayoutIds3 {

  /**
   * The abc_ ids run one apart with no gaps, from this entry up to abc_tooltip.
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
   * These easy_photos ids are not consecutive; the gaps between them are values this class gives
   * no name.
   */
  public static final int activity_easy_photos = 2131492917;

  public static final int activity_preview_easy_photos = 2131492937;

  public static final int activity_puzzle_easy_photos = 2131492938;

  public static final int activity_puzzle_selector_easy_photos = 2131492939;

  /**
   * The design_ ids are consecutive again, from design_bottom_navigation_item to
   * design_navigation_menu_item.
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
   * From here to item_text_sticker_easy_photos the ids are spread out, with only a few neighbours
   * one apart.
   */
  public static final int fragment_preview_easy_photos = 2131493022;

  public static final int fragment_text_sticker_easy_photos = 2131493029;

  public static final int item_ad_easy_photos = 2131493041;

  public static final int item_camera_easy_photos = 2131493047;

  public static final int item_dialog_album_items_easy_photos = 2131493067;

  public static final int item_preview_photo_easy_photos = 2131493095;

  public static final int item_preview_selected_photos_easy_photos = 2131493096;

  public static final int item_puzzle_easy_photos = 2131493098;

  public static final int item_puzzle_selector_easy_photos = 2131493099;

  public static final int item_puzzle_selector_preview_easy_photos = 2131493100;

  public static final int item_rv_photos_easy_photos = 2131493109;

  public static final int item_text_sticker_easy_photos = 2131493110;

  /**
   * The two mtrl_ snackbar ids sit next to each other.
   */
  public static final int mtrl_layout_snackbar = 2131493219;

  public static final int mtrl_layout_snackbar_include = 2131493220;

  /**
   * The notification ids are consecutive except for one skipped value between
   * notification_action_tombstone and notification_media_action.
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
   * The three select_dialog ids follow one another.
   */
  public static final int select_dialog_item_material = 2131493253;

  public static final int select_dialog_multichoice_material = 2131493254;

  public static final int select_dialog_singlechoice_material = 2131493255;

  /**
   * Largest value in the class; it comes last because the list is in rising order.
   */
  public static final int support_simple_spinner_dropdown_item = 2131493259;
}
