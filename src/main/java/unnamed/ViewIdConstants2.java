/*
 * Holds named int constants and nothing else, with values that rise strictly in declaration order,
 * so no two fields share a value. Most are set in their declarations and are therefore
 * compile-time constants that the Java compiler copies into every class reading them. The eleven
 * md_ fields declared without a value are blank finals assigned in the static initializer, so
 * reads of those go through the field at run time and first trigger this class's initialization.
 */
package unnamed;

public final class ViewIdConstants2 {
  /**
   * As a constant variable, its value is folded into any reading class when that class is
   * compiled, so changing the number here reaches such callers only after they are rebuilt as
   * well.
   */
  public static final int accessibility_action_clickable_span = 2131296275;

  /**
   * The custom action fields follow the text order of their names, not the numeric order of their
   * suffixes: _1 is 2131296277, _10 to _19 take 2131296278 to 2131296287, and _2 is 2131296288. An
   * index therefore cannot be added to _0 to reach a field; index 2 would give 2131296278, the
   * value of _10.
   */
  public static final int accessibility_custom_action_0 = 2131296276;

  public static final int accessibility_custom_action_1 = 2131296277;

  public static final int accessibility_custom_action_10 = 2131296278;

  public static final int accessibility_custom_action_11 = 2131296279;

  public static final int accessibility_custom_action_12 = 2131296280;

  public static final int accessibility_custom_action_13 = 2131296281;

  public static final int accessibility_custom_action_14 = 2131296282;

  public static final int accessibility_custom_action_15 = 2131296283;

  public static final int accessibility_custom_action_16 = 2131296284;

  public static final int accessibility_custom_action_17 = 2131296285;

  public static final int accessibility_custom_action_18 = 2131296286;

  public static final int accessibility_custom_action_19 = 2131296287;

  public static final int accessibility_custom_action_2 = 2131296288;

  public static final int accessibility_custom_action_20 = 2131296289;

  public static final int accessibility_custom_action_21 = 2131296290;

  public static final int accessibility_custom_action_22 = 2131296291;

  public static final int accessibility_custom_action_23 = 2131296292;

  public static final int accessibility_custom_action_24 = 2131296293;

  public static final int accessibility_custom_action_25 = 2131296294;

  public static final int accessibility_custom_action_26 = 2131296295;

  public static final int accessibility_custom_action_27 = 2131296296;

  public static final int accessibility_custom_action_28 = 2131296297;

  public static final int accessibility_custom_action_29 = 2131296298;

  public static final int accessibility_custom_action_3 = 2131296299;

  public static final int accessibility_custom_action_30 = 2131296300;

  public static final int accessibility_custom_action_31 = 2131296301;

  public static final int accessibility_custom_action_4 = 2131296302;

  public static final int accessibility_custom_action_5 = 2131296303;

  public static final int accessibility_custom_action_6 = 2131296304;

  public static final int accessibility_custom_action_7 = 2131296305;

  public static final int accessibility_custom_action_8 = 2131296306;

  public static final int accessibility_custom_action_9 = 2131296307;

  /**
   * Values are not contiguous: this one follows 2131296307 with 2131296309, and later gaps are
   * wider, so neighbouring fields cannot be assumed to differ by one.
   */
  public static final int action_bar = 2131296309;

  public static final int action_bar_activity_content = 2131296310;

  public static final int action_bar_container = 2131296311;

  public static final int action_bar_root = 2131296312;

  public static final int action_bar_spinner = 2131296313;

  public static final int action_bar_subtitle = 2131296314;

  public static final int action_bar_title = 2131296315;

  public static final int action_container = 2131296319;

  public static final int action_context_bar = 2131296320;

  public static final int action_divider = 2131296321;

  public static final int action_image = 2131296323;

  public static final int action_menu_divider = 2131296324;

  public static final int action_menu_presenter = 2131296325;

  public static final int action_mode_bar = 2131296326;

  public static final int action_mode_bar_stub = 2131296327;

  public static final int action_mode_close_button = 2131296328;

  public static final int action_text = 2131296330;

  public static final int actions = 2131296331;

  public static final int activity_chooser_view_content = 2131296333;

  public static final int add = 2131296339;

  public static final int alertTitle = 2131296347;

  public static final int async = 2131296358;

  public static final int blocking = 2131296382;

  public static final int buttonPanel = 2131296429;

  public static final int checkbox = 2131296455;

  public static final int checked = 2131296456;

  public static final int chronometer = 2131296459;

  public static final int content = 2131296505;

  public static final int contentPanel = 2131296507;

  public static final int custom = 2131296537;

  public static final int customPanel = 2131296538;

  public static final int decor_content_parent = 2131296555;

  public static final int default_activity_button = 2131296556;

  public static final int dialog_button = 2131296567;

  public static final int edit_query = 2131296616;

  public static final int expand_activities_button = 2131296648;

  public static final int expanded_menu = 2131296649;

  public static final int forever = 2131296703;

  public static final int group_divider = 2131296741;

  public static final int home = 2131296761;

  public static final int icon = 2131296788;

  public static final int icon_group = 2131296789;

  public static final int image = 2131296794;

  public static final int info = 2131296840;

  public static final int italic = 2131296857;

  public static final int item_touch_helper_previous_elevation = 2131296860;

  public static final int line1 = 2131296943;

  public static final int line3 = 2131296944;

  public static final int listMode = 2131296952;

  public static final int list_item = 2131296953;

  public static final int literal = 2131296955;

  /**
   * Blank final with no value here; the static block at the end assigns it. It is not a constant
   * variable, so it cannot serve as a case label in a switch statement, unlike the fields that
   * have inline values.
   */
  public static final int md_button_layout;

  public static final int md_button_negative;

  public static final int md_button_neutral;

  public static final int md_button_positive;

  public static final int md_checkbox_prompt;

  public static final int md_content_layout;

  public static final int md_control;

  public static final int md_icon_title;

  /**
   * Inline md_ fields sit among the blank ones: 2131297010 to 2131297014 are constants here, while
   * 2131297000 to 2131297007 and 2131297015 to 2131297017 come from the static block, so the md_
   * values as a whole still rise in declaration order.
   */
  public static final int md_recyclerview_content = 2131297010;

  public static final int md_root = 2131297011;

  public static final int md_scrollview_content = 2131297012;

  public static final int md_scrollview_frame_content = 2131297013;

  public static final int md_text_message = 2131297014;

  /**
   * Receives 2131297015 in the static block, right after md_text_message's 2131297014, so the rise
   * continues across inline and block-assigned fields.
   */
  public static final int md_text_title;

  public static final int md_title;

  public static final int md_title_layout;

  /**
   * Inline constants resume here; 2131297054 is larger than md_title_layout's 2131297017, which
   * keeps every value distinct.
   */
  public static final int message = 2131297054;

  public static final int multiply = 2131297093;

  public static final int none = 2131297121;

  public static final int normal = 2131297122;

  public static final int notification_background = 2131297128;

  public static final int notification_main_column = 2131297129;

  public static final int notification_main_column_container = 2131297130;

  public static final int off = 2131297134;

  public static final int on = 2131297138;

  public static final int parentPanel = 2131297160;

  public static final int progress_circular = 2131297195;

  public static final int progress_horizontal = 2131297197;

  public static final int radio = 2131297208;

  public static final int right_icon = 2131297265;

  public static final int right_side = 2131297266;

  public static final int screen = 2131297302;

  public static final int scrollIndicatorDown = 2131297304;

  public static final int scrollIndicatorUp = 2131297305;

  public static final int scrollView = 2131297306;

  public static final int search_badge = 2131297309;

  public static final int search_bar = 2131297310;

  public static final int search_button = 2131297311;

  public static final int search_close_btn = 2131297312;

  public static final int search_edit_frame = 2131297313;

  public static final int search_go_btn = 2131297314;

  public static final int search_mag_icon = 2131297315;

  public static final int search_plate = 2131297316;

  public static final int search_src_text = 2131297317;

  public static final int search_voice_btn = 2131297318;

  public static final int select_dialog_listview = 2131297326;

  public static final int shortcut = 2131297330;

  public static final int spacer = 2131297353;

  public static final int split_action_bar = 2131297356;

  public static final int src_atop = 2131297360;

  public static final int src_in = 2131297361;

  public static final int src_over = 2131297362;

  public static final int submenuarrow = 2131297378;

  public static final int submit_area = 2131297380;

  public static final int tabMode = 2131297387;

  public static final int tag_accessibility_actions = 2131297388;

  public static final int tag_accessibility_clickable_spans = 2131297389;

  public static final int tag_accessibility_heading = 2131297390;

  public static final int tag_accessibility_pane_title = 2131297391;

  public static final int tag_screen_reader_focusable = 2131297395;

  public static final int tag_transition_group = 2131297396;

  public static final int tag_unhandled_key_event_manager = 2131297397;

  public static final int tag_unhandled_key_listeners = 2131297398;

  public static final int text = 2131297402;

  public static final int text2 = 2131297403;

  public static final int textSpacerNoButtons = 2131297405;

  public static final int textSpacerNoTitle = 2131297406;

  public static final int time = 2131297426;

  public static final int title = 2131297428;

  public static final int titleDividerNoCustom = 2131297429;

  public static final int title_template = 2131297433;

  public static final int topPanel = 2131297438;

  public static final int unchecked = 2131297577;

  public static final int uniform = 2131297579;

  public static final int up = 2131297583;

  public static final int upper = 2131297584;

  /**
   * Largest value in the class, 2131297657; a field added after it keeps the rising order only if
   * its value is larger.
   */
  public static final int wrap_content = 2131297657;

  static {
    // Runs once, when the class is first initialized, for example on the first read of an md_
    // blank final. Each of the eleven assignments must appear here exactly once, because leaving a
    // blank final unassigned or assigning it twice is a compile error.
    md_button_layout = 2131297000;
    md_button_negative = 2131297001;
    md_button_neutral = 2131297002;
    md_button_positive = 2131297003;
    md_checkbox_prompt = 2131297004;
    md_content_layout = 2131297005;
    md_control = 2131297006;
    md_icon_title = 2131297007;
    // These last three jump from 2131297007 to 2131297015 because 2131297010 to 2131297014 belong
    // to the inline md_ fields declared among them.
    md_text_title = 2131297015;
    md_title = 2131297016;
    md_title_layout = 2131297017;
  }
}
