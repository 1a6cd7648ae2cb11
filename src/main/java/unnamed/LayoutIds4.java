/*
 * Holds one compile-time int id per layout name, with no methods or state. Each value is larger
 * than the one above it, in runs of consecutive numbers broken by gaps.
 */
package unnamed;

public final class LayoutIds4 {
  /**
   * Starts a run of 28 consecutive values, from 2131492876 through abc_tooltip at 2131492903. Java
   * copies these constant values into the classes that read them when those classes compile, so a
   * changed value here reaches a caller only after that caller is recompiled too.
   */
  public static final int abc_action_bar_title_item = 2131492876;

  /**
   * Each value fits in an int and stays positive: 2131492877 is below Integer.MAX_VALUE,
   * 2147483647.
   */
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

  /**
   * Last of the first run; the next field, custom_dialog, jumps 66 to 2131492969, so no id between
   * them is declared here.
   */
  public static final int abc_tooltip = 2131492903;

  /**
   * Stands alone: design_bottom_navigation_item follows three values later, at 2131492972.
   */
  public static final int custom_dialog = 2131492969;

  /**
   * Starts 15 consecutive values, from 2131492972 through design_text_input_start_icon at
   * 2131492986.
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

  public static final int design_text_input_end_icon = 2131492985;

  /**
   * Ends that run; md_dialog_base resumes 186 higher, at 2131493172.
   */
  public static final int design_text_input_start_icon = 2131492986;

  /**
   * Starts 10 consecutive values, up to md_listitem_singlechoice at 2131493181.
   */
  public static final int md_dialog_base = 2131493172;

  public static final int md_dialog_stub_buttons = 2131493173;

  public static final int md_dialog_stub_input = 2131493174;

  public static final int md_dialog_stub_message = 2131493175;

  public static final int md_dialog_stub_recyclerview = 2131493176;

  public static final int md_dialog_stub_scrollview = 2131493177;

  public static final int md_dialog_stub_title = 2131493178;

  public static final int md_listitem = 2131493179;

  public static final int md_listitem_multichoice = 2131493180;

  /**
   * Ends that run; mtrl_alert_dialog picks up 22 values later.
   */
  public static final int md_listitem_singlechoice = 2131493181;

  /**
   * Starts the longest run here: 30 consecutive values, from 2131493203 through
   * notification_action_tombstone at 2131493232, crossing from the mtrl_ names into the
   * notification_ names.
   */
  public static final int mtrl_alert_dialog = 2131493203;

  public static final int mtrl_alert_dialog_actions = 2131493204;

  public static final int mtrl_alert_dialog_title = 2131493205;

  public static final int mtrl_alert_select_dialog_item = 2131493206;

  public static final int mtrl_alert_select_dialog_multichoice = 2131493207;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131493208;

  public static final int mtrl_calendar_day = 2131493209;

  public static final int mtrl_calendar_day_of_week = 2131493210;

  public static final int mtrl_calendar_days_of_week = 2131493211;

  public static final int mtrl_calendar_horizontal = 2131493212;

  public static final int mtrl_calendar_month = 2131493213;

  public static final int mtrl_calendar_month_labeled = 2131493214;

  public static final int mtrl_calendar_month_navigation = 2131493215;

  public static final int mtrl_calendar_months = 2131493216;

  public static final int mtrl_calendar_vertical = 2131493217;

  public static final int mtrl_calendar_year = 2131493218;

  public static final int mtrl_layout_snackbar = 2131493219;

  public static final int mtrl_layout_snackbar_include = 2131493220;

  public static final int mtrl_picker_actions = 2131493221;

  public static final int mtrl_picker_dialog = 2131493222;

  public static final int mtrl_picker_fullscreen = 2131493223;

  public static final int mtrl_picker_header_dialog = 2131493224;

  public static final int mtrl_picker_header_fullscreen = 2131493225;

  public static final int mtrl_picker_header_selection_text = 2131493226;

  public static final int mtrl_picker_header_title_text = 2131493227;

  public static final int mtrl_picker_header_toggle = 2131493228;

  public static final int mtrl_picker_text_input_date = 2131493229;

  public static final int mtrl_picker_text_input_date_range = 2131493230;

  /**
   * Continues the mtrl_ run without a gap, one above mtrl_picker_text_input_date_range.
   */
  public static final int notification_action = 2131493231;

  public static final int notification_action_tombstone = 2131493232;

  /**
   * Comes 8 above notification_action_tombstone and forms a consecutive pair with
   * notification_template_icon_group.
   */
  public static final int notification_template_custom_big = 2131493240;

  public static final int notification_template_icon_group = 2131493241;

  /**
   * Comes 4 above notification_template_icon_group and pairs with notification_template_part_time
   * at 2131493246.
   */
  public static final int notification_template_part_chronometer = 2131493245;

  public static final int notification_template_part_time = 2131493246;

  /**
   * The three select_dialog_ ids, 2131493253 to 2131493255, come 7 above the previous field and
   * run consecutively.
   */
  public static final int select_dialog_item_material = 2131493253;

  public static final int select_dialog_multichoice_material = 2131493254;

  public static final int select_dialog_singlechoice_material = 2131493255;

  /**
   * Sits 4 above select_dialog_singlechoice_material and starts the last run of 13 consecutive
   * values, ending at 2131493271.
   */
  public static final int support_simple_spinner_dropdown_item = 2131493259;

  /**
   * The test_ ids take 2131493260 to 2131493266 with no gaps, seven in all.
   */
  public static final int test_action_chip = 2131493260;

  public static final int test_design_checkbox = 2131493261;

  public static final int test_reflow_chipgroup = 2131493262;

  public static final int test_toolbar = 2131493263;

  public static final int test_toolbar_custom_background = 2131493264;

  public static final int test_toolbar_elevation = 2131493265;

  public static final int test_toolbar_surface = 2131493266;

  /**
   * The five text_view_ ids continue that run from 2131493267 to 2131493271.
   */
  public static final int text_view_with_line_height_from_appearance = 2131493267;

  public static final int text_view_with_line_height_from_layout = 2131493268;

  public static final int text_view_with_line_height_from_style = 2131493269;

  public static final int text_view_with_theme_line_height = 2131493270;

  /**
   * Highest value in this class; any id above it is not declared here.
   */
  public static final int text_view_without_line_height = 2131493271;
}
