/*
 * Holds a flat table of named int identifiers as public static final fields, with no methods.
 * Callers read a field such as ViewIds8.title to get its number. The values grow strictly in
 * declaration order and are all distinct, from 2131296308 for the first field to 2131297657 for
 * the last. Most fields are compile-time constants set where they are declared. Six are blank
 * finals filled in by the static initializer at the end, which changes how other code may use
 * them.
 */
package unnamed;

/**
 * Any class can read each field directly. No field depends on another, so editing or adding one
 * leaves the others unchanged.
 */
public final class ViewIds8 {
    /**
     * A field initialized with a literal, like this one and most below it, is a compile-time
     * constant, so code compiled against it copies the number into its own class file. After a
     * value changes here, dependent classes must be recompiled to see it.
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
     * The values are not contiguous: action_bar_title is 2131296315 and this field is 2131296319,
     * a gap of four, so adding an offset to one identifier does not reliably give the next.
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
    /**
     * This blank final is declared without an initializer and gets its value only in the static
     * block below. It is therefore not a compile-time constant: it cannot serve as a case label in
     * a switch, and readers fetch it at run time instead of inlining it.
     */
    public static final int attachPopupContainer;
    public static final int auto = 2131296360;
    public static final int blocking = 2131296382;
    public static final int bottom = 2131296387;
    /**
     * Like the other blank finals, its later value still fits the ascending order: it is
     * 2131296388, one above bottom's 2131296387.
     */
    public static final int bottomPopupContainer;
    public static final int buttonPanel = 2131296429;
    public static final int cancel_action = 2131296442;
    public static final int center = 2131296445;
    public static final int centerPopupContainer;
    public static final int check_view = 2131296454;
    public static final int checkbox = 2131296455;
    public static final int chronometer = 2131296459;
    /**
     * This field is assigned 2131296504 later, one below content's 2131296505. Each of the six
     * late-assigned values falls between its declared neighbours, which keeps every identifier
     * distinct and ordered.
     */
    public static final int container;
    public static final int content = 2131296505;
    public static final int contentPanel = 2131296507;
    public static final int coordinator = 2131296532;
    public static final int custom = 2131296537;
    public static final int customPanel = 2131296538;
    public static final int decor_content_parent = 2131296555;
    public static final int default_activity_button = 2131296556;
    public static final int design_bottom_sheet = 2131296562;
    public static final int design_menu_item_action_area = 2131296563;
    public static final int design_menu_item_action_area_stub = 2131296564;
    public static final int design_menu_item_text = 2131296565;
    public static final int design_navigation_view = 2131296566;
    /**
     * This field and drawerLayout receive consecutive values, 2131296576 and 2131296577. Both fall
     * between design_navigation_view's 2131296566 and edit_query's 2131296616.
     */
    public static final int drawerContentContainer;
    public static final int drawerLayout;
    public static final int edit_query = 2131296616;
    public static final int end = 2131296631;
    public static final int end_padder = 2131296635;
    public static final int expand_activities_button = 2131296648;
    public static final int expanded_menu = 2131296649;
    public static final int fill = 2131296677;
    public static final int filled = 2131296681;
    public static final int fixed = 2131296696;
    public static final int forever = 2131296703;
    public static final int ghost_view = 2131296723;
    public static final int group_divider = 2131296741;
    public static final int home = 2131296761;
    public static final int icon = 2131296788;
    public static final int icon_group = 2131296789;
    public static final int image = 2131296794;
    public static final int info = 2131296840;
    public static final int italic = 2131296857;
    public static final int item_touch_helper_previous_elevation = 2131296860;
    public static final int iv_image = 2131296882;
    public static final int labeled = 2131296918;
    public static final int largeLabel = 2131296922;
    public static final int left = 2131296934;
    /**
     * line1 and line3 hold adjacent values, 2131296943 and 2131296944, so a name's numeric suffix
     * says nothing about its distance from another field.
     */
    public static final int line1 = 2131296943;
    public static final int line3 = 2131296944;
    public static final int listMode = 2131296952;
    public static final int list_item = 2131296953;
    public static final int masked = 2131296992;
    public static final int media_actions = 2131297048;
    public static final int message = 2131297054;
    public static final int mini = 2131297059;
    public static final int mtrl_child_content_container = 2131297082;
    public static final int mtrl_internal_children_alpha_tag = 2131297083;
    public static final int multiply = 2131297093;
    public static final int navigation_header_container = 2131297116;
    public static final int none = 2131297121;
    public static final int normal = 2131297122;
    public static final int notification_background = 2131297128;
    public static final int notification_main_column = 2131297129;
    public static final int notification_main_column_container = 2131297130;
    public static final int outline = 2131297146;
    public static final int pager = 2131297152;
    public static final int parallax = 2131297158;
    public static final int parentPanel = 2131297160;
    public static final int parent_matrix = 2131297161;
    public static final int photoViewContainer = 2131297167;
    public static final int pin = 2131297169;
    public static final int placeholderView = 2131297170;
    public static final int progress_circular = 2131297195;
    public static final int progress_horizontal = 2131297197;
    public static final int radio = 2131297208;
    public static final int recyclerView = 2131297227;
    public static final int right = 2131297262;
    public static final int right_icon = 2131297265;
    public static final int right_side = 2131297266;
    public static final int save_non_transition_alpha = 2131297298;
    public static final int screen = 2131297302;
    public static final int scrollIndicatorDown = 2131297304;
    public static final int scrollIndicatorUp = 2131297305;
    public static final int scrollView = 2131297306;
    public static final int scrollable = 2131297308;
    /**
     * The search_ fields from search_badge through search_voice_btn form an unbroken run from
     * 2131297309 to 2131297318, one value per field.
     */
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
    public static final int selected = 2131297327;
    public static final int shortcut = 2131297330;
    public static final int smallLabel = 2131297343;
    public static final int snackbar_action = 2131297346;
    public static final int snackbar_text = 2131297347;
    public static final int spacer = 2131297353;
    public static final int split_action_bar = 2131297356;
    public static final int src_atop = 2131297360;
    public static final int src_in = 2131297361;
    public static final int src_over = 2131297362;
    public static final int start = 2131297364;
    public static final int status_bar_latest_event_content = 2131297373;
    public static final int stretch = 2131297375;
    public static final int submenuarrow = 2131297378;
    public static final int submit_area = 2131297380;
    public static final int tabMode = 2131297387;
    public static final int tag_transition_group = 2131297396;
    public static final int tag_unhandled_key_event_manager = 2131297397;
    public static final int tag_unhandled_key_listeners = 2131297398;
    public static final int text = 2131297402;
    public static final int text2 = 2131297403;
    public static final int textSpacerNoButtons = 2131297405;
    public static final int textSpacerNoTitle = 2131297406;
    public static final int textinput_counter = 2131297414;
    public static final int textinput_error = 2131297415;
    public static final int textinput_helper_text = 2131297416;
    public static final int time = 2131297426;
    public static final int title = 2131297428;
    public static final int titleDividerNoCustom = 2131297429;
    public static final int title_template = 2131297433;
    public static final int top = 2131297437;
    public static final int topPanel = 2131297438;
    public static final int touch_outside = 2131297444;
    /**
     * Likewise, transition_current_scene through transition_transform run without gaps from
     * 2131297445 to 2131297449.
     */
    public static final int transition_current_scene = 2131297445;
    public static final int transition_layout_save = 2131297446;
    public static final int transition_position = 2131297447;
    public static final int transition_scene_layoutid_cache = 2131297448;
    public static final int transition_transform = 2131297449;
    public static final int tv_cancel = 2131297466;
    public static final int tv_confirm = 2131297468;
    public static final int tv_content = 2131297469;
    public static final int tv_input = 2131297484;
    public static final int tv_pager_indicator = 2131297502;
    public static final int tv_save = 2131297511;
    public static final int tv_text = 2131297516;
    public static final int tv_title = 2131297518;
    public static final int uniform = 2131297579;
    public static final int unlabeled = 2131297581;
    public static final int up = 2131297583;
    public static final int view_offset_helper = 2131297615;
    public static final int visible = 2131297632;
    /**
     * wrap_content holds the largest value, 2131297657, so a field added after it needs a larger
     * unused number to keep the table distinct and ascending.
     */
    public static final int wrap_content = 2131297657;

    static {
        // The static initializer runs once when the class is initialized. Each blank final must be
        // definitely assigned exactly once here, or the class does not compile.
        attachPopupContainer = 2131296359;
        bottomPopupContainer = 2131296388;
        centerPopupContainer = 2131296446;
        container = 2131296504;
        drawerContentContainer = 2131296576;
        // Code outside this class that reads one of these six fields triggers class initialization
        // first, so it sees the number assigned here rather than the default zero.
        drawerLayout = 2131296577;
    }
}
