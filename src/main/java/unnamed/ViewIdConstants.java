/*
 * Holds named int constants for code that refers to views or tags by number. Most are compile-time
 * constants set where they are declared. The rest are blank finals that the static initializer at
 * the end of the class assigns. The two groups behave differently for classes compiled against
 * them: the first is copied into callers, while the second is read at run time.
 */
package unnamed;

/**
 * Every member is static, so code reads these as ViewIdConstants.name without creating an
 * instance.
 */
public final class ViewIdConstants {

    /**
     * A static final int with a constant initializer is a compile-time constant. javac copies
     * 2131296308 into each class that reads action0, so a change here takes effect elsewhere only
     * after those classes are recompiled.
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
     * Values are not contiguous: action_bar_title is 2131296315 but action_container is
     * 2131296319, a gap of 4, so adding an offset to one constant does not give the next.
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

    /**
     * Declared without an initializer, this is a blank final that the static block sets to
     * 2131296335. It is not a constant expression, so callers load the field at run time, which
     * triggers class initialization. It also cannot serve as a switch case label or an annotation
     * value.
     */
    public static final int ad_frame_easy_photos;

    public static final int add = 2131296339;

    public static final int alertTitle = 2131296347;

    public static final int async = 2131296358;

    public static final int auto = 2131296360;

    public static final int blocking = 2131296382;

    public static final int bottom = 2131296387;

    public static final int buttonPanel = 2131296429;

    public static final int cancel_action = 2131296442;

    public static final int center = 2131296445;

    public static final int checkbox = 2131296455;

    public static final int chronometer = 2131296459;

    public static final int container = 2131296504;

    public static final int content = 2131296505;

    public static final int contentPanel = 2131296507;

    public static final int coordinator = 2131296532;

    public static final int custom = 2131296537;

    public static final int customPanel = 2131296538;

    public static final int decor_content_parent = 2131296555;

    public static final int default_activity_button = 2131296556;

    /**
     * Like each declaration here without an initializer, degree_seek_bar must be assigned exactly
     * once in the static block; leaving it out or assigning it twice fails to compile.
     */
    public static final int degree_seek_bar;

    public static final int design_bottom_sheet = 2131296562;

    public static final int design_menu_item_action_area = 2131296563;

    public static final int design_menu_item_action_area_stub = 2131296564;

    public static final int design_menu_item_text = 2131296565;

    public static final int design_navigation_view = 2131296566;

    public static final int edit_query = 2131296616;

    public static final int end = 2131296631;

    public static final int end_padder = 2131296635;

    /**
     * Its assigned value, 2131296641, lies between end_padder's 2131296635 and
     * expand_activities_button's 2131296648. Both groups draw from one range of numbers, so
     * checking which values are taken means reading both the declarations and the static block.
     */
    public static final int et;

    public static final int expand_activities_button = 2131296648;

    public static final int expanded_menu = 2131296649;

    public static final int fab;

    public static final int fab_camera;

    public static final int fill = 2131296677;

    public static final int filled = 2131296681;

    public static final int fixed = 2131296696;

    public static final int fl_camera;

    public static final int fl_fragment;

    public static final int forever = 2131296703;

    public static final int fragment_preview;

    public static final int ghost_view = 2131296723;

    public static final int gone = 2131296737;

    public static final int group_divider = 2131296741;

    public static final int guideline = 2131296743;

    public static final int guideline2 = 2131296744;

    public static final int guideline3 = 2131296745;

    public static final int home = 2131296761;

    public static final int icon = 2131296788;

    public static final int icon_group = 2131296789;

    public static final int image = 2131296794;

    public static final int info = 2131296840;

    public static final int invisible = 2131296847;

    public static final int italic = 2131296857;

    public static final int item_touch_helper_previous_elevation = 2131296860;

    /**
     * The iv_ fields from here down to iv_yellow are all blank finals; their values, 2131296861
     * through 2131296907, sit in the static block rather than beside the names.
     */
    public static final int iv_album_cover;

    public static final int iv_album_items;

    public static final int iv_back;

    public static final int iv_black;

    public static final int iv_blue;

    public static final int iv_clear;

    public static final int iv_corner;

    public static final int iv_cyan;

    public static final int iv_delete;

    public static final int iv_flip;

    public static final int iv_gray;

    public static final int iv_green;

    public static final int iv_long_photo;

    public static final int iv_mirror;

    public static final int iv_orange;

    public static final int iv_padding;

    public static final int iv_photo;

    public static final int iv_photo_view;

    public static final int iv_play;

    public static final int iv_purple;

    public static final int iv_red;

    public static final int iv_replace;

    public static final int iv_rotate;

    public static final int iv_second_menu;

    public static final int iv_selected;

    public static final int iv_selector;

    public static final int iv_white;

    public static final int iv_yellow;

    public static final int labeled = 2131296918;

    public static final int largeLabel = 2131296922;

    public static final int left = 2131296934;

    public static final int line1 = 2131296943;

    public static final int line3 = 2131296944;

    public static final int listMode = 2131296952;

    public static final int list_item = 2131296953;

    /**
     * ll_color is a compile-time constant at 2131296958, while the next name, ll_menu, is a blank
     * final assigned 2131296960 in the static block. Moving a field between the two forms changes
     * whether callers inline its value.
     */
    public static final int ll_color = 2131296958;

    public static final int ll_menu;

    public static final int m_back_line = 2131296979;

    public static final int m_bar_root_view = 2131296980;

    public static final int m_bottom_bar;

    public static final int m_bottom_layout;

    public static final int m_root_view;

    public static final int m_second_level_menu;

    public static final int m_seek_bar;

    public static final int m_selector;

    public static final int m_selector_root;

    /**
     * The m_ names mix both forms: m_tool_bar (2131296988) and m_top_bar (2131296990) are
     * constants, and m_tool_bar_bottom_line (2131296989) between them is assigned later in the
     * static block.
     */
    public static final int m_tool_bar = 2131296988;

    public static final int m_tool_bar_bottom_line;

    public static final int m_top_bar = 2131296990;

    public static final int m_top_bar_layout;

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

    public static final int packed = 2131297150;

    public static final int parallax = 2131297158;

    public static final int parent = 2131297159;

    public static final int parentPanel = 2131297160;

    public static final int parent_matrix = 2131297161;

    public static final int percent = 2131297164;

    public static final int pin = 2131297169;

    /**
     * progress is a blank final (2131297192), while progress_circular and progress_horizontal are
     * constants, so of these three only the latter two can appear as switch case labels.
     */
    public static final int progress;

    public static final int progress_circular = 2131297195;

    public static final int progress_frame;

    public static final int progress_horizontal = 2131297197;

    public static final int puzzle;

    public static final int puzzle_view;

    public static final int radio = 2131297208;

    public static final int rl_permissions_view;

    public static final int root_view_album_items;

    public static final int rv_album_items;

    public static final int rv_photos;

    public static final int rv_preview_selected_photos;

    public static final int rv_puzzle_template;

    /**
     * right, right_icon and right_side are declared after the rv_ fields yet hold smaller values
     * (2131297262 to 2131297266, against 2131297292 to 2131297295), so declaration order here does
     * not follow value order.
     */
    public static final int right = 2131297262;

    public static final int right_icon = 2131297265;

    public static final int right_side = 2131297266;

    public static final int save_non_transition_alpha = 2131297298;

    public static final int screen = 2131297302;

    public static final int scrollIndicatorDown = 2131297304;

    public static final int scrollIndicatorUp = 2131297305;

    public static final int scrollView = 2131297306;

    public static final int scrollable = 2131297308;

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

    public static final int spread = 2131297357;

    public static final int spread_inside = 2131297358;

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

    public static final int transition_current_scene = 2131297445;

    public static final int transition_layout_save = 2131297446;

    public static final int transition_position = 2131297447;

    public static final int transition_scene_layoutid_cache = 2131297448;

    public static final int transition_transform = 2131297449;

    /**
     * The tv_ blank finals run from 2131297461 (tv_album_items) to 2131297519 (tv_type).
     * tv_message, at 2131297490, is the only tv_ field given its value where it is declared.
     */
    public static final int tv_album_items;

    public static final int tv_album_name;

    public static final int tv_album_photos_count;

    public static final int tv_back;

    public static final int tv_clear;

    public static final int tv_done;

    public static final int tv_edit;

    public static final int tv_message = 2131297490;

    public static final int tv_number;

    public static final int tv_original;

    public static final int tv_permission;

    public static final int tv_preview;

    public static final int tv_puzzle;

    public static final int tv_sample;

    public static final int tv_selector;

    public static final int tv_template;

    public static final int tv_text_sticker;

    public static final int tv_title;

    public static final int tv_type;

    public static final int uniform = 2131297579;

    public static final int unlabeled = 2131297581;

    public static final int up = 2131297583;

    public static final int v_selector;

    public static final int view_offset_helper = 2131297615;

    public static final int visible = 2131297632;

    public static final int wrap = 2131297656;

    public static final int wrap_content = 2131297657;
static {
// Static initializers run in textual order when the class is initialized. Until this block
// finishes, each blank final above still reads as 0, which only code running during this class's
// own initialization could observe.
ad_frame_easy_photos = 2131296335;
degree_seek_bar = 2131296558;
et = 2131296641;
fab = 2131296650;
fab_camera = 2131296654;
fl_camera = 2131296697;
fl_fragment = 2131296698;
fragment_preview = 2131296705;
iv_album_cover = 2131296861;
iv_album_items = 2131296862;
iv_back = 2131296863;
iv_black = 2131296865;
iv_blue = 2131296867;
iv_clear = 2131296868;
iv_corner = 2131296870;
iv_cyan = 2131296871;
iv_delete = 2131296872;
iv_flip = 2131296874;
iv_gray = 2131296877;
iv_green = 2131296878;
iv_long_photo = 2131296885;
iv_mirror = 2131296887;
iv_orange = 2131296888;
iv_padding = 2131296889;
iv_photo = 2131296890;
iv_photo_view = 2131296891;
iv_play = 2131296892;
iv_purple = 2131296893;
// Each line here writes its field once; the final modifier rejects any later write, so these
// values stay fixed for as long as the class is loaded.
iv_red = 2131296895;
iv_replace = 2131296896;
iv_rotate = 2131296897;
iv_second_menu = 2131296898;
iv_selected = 2131296899;
iv_selector = 2131296900;
iv_white = 2131296906;
iv_yellow = 2131296907;
ll_menu = 2131296960;
m_bottom_bar = 2131296981;
m_bottom_layout = 2131296982;
m_root_view = 2131296983;
m_second_level_menu = 2131296984;
m_seek_bar = 2131296985;
m_selector = 2131296986;
m_selector_root = 2131296987;
m_tool_bar_bottom_line = 2131296989;
m_top_bar_layout = 2131296991;
// progress_frame gets 2131297196, one below progress_horizontal's 2131297197 and one above
// progress_circular's 2131297195. Values from the static block and from the declarations
// interleave rather than forming separate ranges.
progress = 2131297192;
progress_frame = 2131297196;
puzzle = 2131297200;
puzzle_view = 2131297201;
rl_permissions_view = 2131297285;
root_view_album_items = 2131297289;
rv_album_items = 2131297292;
rv_photos = 2131297293;
rv_preview_selected_photos = 2131297294;
rv_puzzle_template = 2131297295;
tv_album_items = 2131297461;
tv_album_name = 2131297462;
tv_album_photos_count = 2131297463;
tv_back = 2131297464;
// tv_clear gets 2131297467 and tv_done 2131297477, a gap of 10 with no field in this class holding
// any value between them.
tv_clear = 2131297467;
tv_done = 2131297477;
tv_edit = 2131297479;
tv_number = 2131297499;
tv_original = 2131297501;
tv_permission = 2131297504;
tv_preview = 2131297505;
tv_puzzle = 2131297507;
tv_sample = 2131297510;
tv_selector = 2131297512;
tv_template = 2131297515;
tv_text_sticker = 2131297517;
tv_title = 2131297518;
tv_type = 2131297519;
// v_selector is the last assignment; a new blank final added above needs its own line in this
// block, or the class fails to compile.
v_selector = 2131297590;
}

}
