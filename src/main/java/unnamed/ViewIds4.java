/*
 * Holds named int id constants, one per name, for code that needs these ids. Values rise strictly
 * in declaration order and none repeats, but they skip numbers, so neighbours do not always differ
 * by one. Most fields are compile-time constants with a literal initializer, while five are blank
 * finals set in the static block, which changes how the compiler treats them.
 */
package unnamed;

public final class ViewIds4 {
   /**
    * A field with a literal initializer is a constant expression, so javac copies its value into
    * each class that reads it; after a value changes here, those readers keep the old number until
    * they are recompiled.
    */
   public static final int action0 = 2131296308;
   public static final int action_bar = 2131296309;
   public static final int action_bar_activity_content = 2131296310;
   public static final int action_bar_container = 2131296311;
   public static final int action_bar_root = 2131296312;
   public static final int action_bar_spinner = 2131296313;
   public static final int action_bar_subtitle = 2131296314;
   public static final int action_bar_title = 2131296315;
   /**
    * Gap example: action_bar_title is 2131296315 and action_container is 2131296319, so 2131296316
    * to 2131296318 match no field here; a range test from action0 to action_container would still
    * accept those three.
    */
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
   public static final int automatic = 2131296361;
   public static final int blocking = 2131296382;
   public static final int bottom = 2131296387;
   public static final int box_count = 2131296395;
   public static final int button = 2131296428;
   public static final int buttonPanel = 2131296429;
   public static final int cancel_action = 2131296442;
   public static final int cancel_button = 2131296443;
   public static final int center = 2131296445;
   public static final int checkbox = 2131296455;
   public static final int chronometer = 2131296459;
   /**
    * Blank final, declared without a value and assigned in the static block below. It is not a
    * constant expression, so it cannot be a switch case label, and reading it first runs this
    * class's static initializer.
    */
   public static final int com_facebook_body_frame;
   public static final int com_facebook_button_xout;
   public static final int com_facebook_device_auth_instructions = 2131296491;
   public static final int com_facebook_fragment_container = 2131296492;
   public static final int com_facebook_login_fragment_progress_bar = 2131296493;
   public static final int com_facebook_smart_instructions_0 = 2131296494;
   public static final int com_facebook_smart_instructions_or = 2131296495;
   /**
    * The three tooltip fields are also assigned in the static block; their values, 2131296496 to
    * 2131296498, fall between com_facebook_smart_instructions_or and confirmation_code, so the
    * ascending order holds.
    */
   public static final int com_facebook_tooltip_bubble_view_bottom_pointer;
   public static final int com_facebook_tooltip_bubble_view_text_body;
   public static final int com_facebook_tooltip_bubble_view_top_pointer;
   public static final int confirmation_code = 2131296501;
   public static final int contentPanel = 2131296507;
   public static final int custom = 2131296537;
   public static final int customPanel = 2131296538;
   public static final int decor_content_parent = 2131296555;
   public static final int default_activity_button = 2131296556;
   public static final int display_always = 2131296573;
   public static final int edit_query = 2131296616;
   public static final int end_padder = 2131296635;
   public static final int expand_activities_button = 2131296648;
   public static final int expanded_menu = 2131296649;
   public static final int forever = 2131296703;
   public static final int home = 2131296761;
   public static final int icon = 2131296788;
   public static final int icon_group = 2131296789;
   public static final int image = 2131296794;
   public static final int info = 2131296840;
   public static final int inline = 2131296844;
   public static final int italic = 2131296857;
   public static final int large = 2131296921;
   public static final int left = 2131296934;
   public static final int line1 = 2131296943;
   public static final int line3 = 2131296944;
   public static final int listMode = 2131296952;
   public static final int list_item = 2131296953;
   public static final int media_actions = 2131297048;
   public static final int message = 2131297054;
   public static final int multiply = 2131297093;
   public static final int never_display = 2131297118;
   public static final int none = 2131297121;
   public static final int normal = 2131297122;
   public static final int notification_background = 2131297128;
   public static final int notification_main_column = 2131297129;
   public static final int notification_main_column_container = 2131297130;
   public static final int open_graph = 2131297142;
   public static final int page = 2131297151;
   public static final int parentPanel = 2131297160;
   public static final int progress_bar = 2131297194;
   public static final int progress_circular = 2131297195;
   public static final int progress_horizontal = 2131297197;
   public static final int radio = 2131297208;
   public static final int right = 2131297262;
   public static final int right_icon = 2131297265;
   public static final int right_side = 2131297266;
   public static final int screen = 2131297302;
   /**
    * scrollIndicatorDown, scrollIndicatorUp and scrollView take 2131297304 to 2131297306; because
    * no value repeats, a switch over the literal-initialized fields never has two labels with the
    * same value.
    */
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
   public static final int small = 2131297342;
   public static final int spacer = 2131297353;
   public static final int split_action_bar = 2131297356;
   public static final int src_atop = 2131297360;
   public static final int src_in = 2131297361;
   public static final int src_over = 2131297362;
   public static final int standard = 2131297363;
   public static final int status_bar_latest_event_content = 2131297373;
   public static final int submenuarrow = 2131297378;
   public static final int submit_area = 2131297380;
   public static final int tabMode = 2131297387;
   public static final int tag_transition_group = 2131297396;
   public static final int text = 2131297402;
   public static final int text2 = 2131297403;
   public static final int textSpacerNoButtons = 2131297405;
   public static final int textSpacerNoTitle = 2131297406;
   public static final int time = 2131297426;
   public static final int title = 2131297428;
   public static final int titleDividerNoCustom = 2131297429;
   public static final int title_template = 2131297433;
   public static final int top = 2131297437;
   public static final int topPanel = 2131297438;
   public static final int uniform = 2131297579;
   public static final int unknown = 2131297580;
   public static final int up = 2131297583;
   /**
    * Highest value in the class; a field added after it has to be above 2131297657 for the
    * ascending order to hold.
    */
   public static final int wrap_content = 2131297657;

   static {
      // Runs once, when the class is initialised; each of the five blank finals has to be assigned
      // exactly once here or compilation fails. These first two values, 2131296489 and 2131296490,
      // come just before com_facebook_device_auth_instructions at 2131296491.
      com_facebook_body_frame = 2131296489;
      com_facebook_button_xout = 2131296490;
      com_facebook_tooltip_bubble_view_bottom_pointer = 2131296496;
      com_facebook_tooltip_bubble_view_text_body = 2131296497;
      com_facebook_tooltip_bubble_view_top_pointer = 2131296498;
   }
}
