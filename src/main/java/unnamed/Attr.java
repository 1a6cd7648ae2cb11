/*
 * Holds a table of named int constants, one public static final field per name, with no methods
 * and no instance state. Callers read the fields directly. Every value except one is a literal, so
 * the compiler copies it into the calling code; mdtp_theme_dark is set in the static initializer
 * instead and is read from this class at run time. The values rise strictly in declaration order,
 * and that order follows case-sensitive name order, so no two fields share a value.
 */
package unnamed;

/**
 * Declared final and holding only static members, so nothing here depends on an instance. Because
 * each field is a compile-time constant, other classes keep their own copies of the numbers, and
 * changing one here has no effect on code that is not recompiled.
 */
public final class Attr {
    /**
     * The values are not spaced evenly, so none can be derived from a neighbour by arithmetic.
     * This first run is gap-free: 32 names from 2130968586 to 2130968617, each one higher than the
     * last.
     */
    public static final int actionBarDivider = 2130968586;
    public static final int actionBarItemBackground = 2130968587;
    public static final int actionBarPopupTheme = 2130968588;
    public static final int actionBarSize = 2130968589;
    public static final int actionBarSplitStyle = 2130968590;
    public static final int actionBarStyle = 2130968591;
    public static final int actionBarTabBarStyle = 2130968592;
    public static final int actionBarTabStyle = 2130968593;
    public static final int actionBarTabTextStyle = 2130968594;
    public static final int actionBarTheme = 2130968595;
    public static final int actionBarWidgetTheme = 2130968596;
    public static final int actionButtonStyle = 2130968597;
    public static final int actionDropDownStyle = 2130968598;
    public static final int actionLayout = 2130968599;
    public static final int actionMenuTextAppearance = 2130968600;
    public static final int actionMenuTextColor = 2130968601;
    public static final int actionModeBackground = 2130968602;
    public static final int actionModeCloseButtonStyle = 2130968603;
    public static final int actionModeCloseDrawable = 2130968604;
    public static final int actionModeCopyDrawable = 2130968605;
    public static final int actionModeCutDrawable = 2130968606;
    public static final int actionModeFindDrawable = 2130968607;
    public static final int actionModePasteDrawable = 2130968608;
    public static final int actionModePopupWindowStyle = 2130968609;
    public static final int actionModeSelectAllDrawable = 2130968610;
    public static final int actionModeShareDrawable = 2130968611;
    public static final int actionModeSplitBackground = 2130968612;
    public static final int actionModeStyle = 2130968613;
    public static final int actionModeWebSearchDrawable = 2130968614;
    public static final int actionOverflowButtonStyle = 2130968615;
    public static final int actionOverflowMenuStyle = 2130968616;
    public static final int actionProviderClass = 2130968617;
    /**
     * This value skips 2130968618, and no field in this class holds that number. A gap between
     * neighbours is therefore normal and does not mean a field is missing.
     */
    public static final int actionViewClass = 2130968619;
    public static final int activityChooserViewStyle = 2130968620;
    public static final int alertDialogButtonGroupStyle = 2130968621;
    public static final int alertDialogCenterButtons = 2130968622;
    public static final int alertDialogStyle = 2130968623;
    public static final int alertDialogTheme = 2130968624;
    /**
     * The value is 2130968626, skipping 2130968625 after alertDialogTheme at 2130968624.
     */
    public static final int allowStacking = 2130968626;
    public static final int alpha = 2130968627;
    /**
     * The jump from alpha at 2130968627 to 2130968635 leaves the seven values 2130968628 to
     * 2130968634 unused here.
     */
    public static final int arrowHeadLength = 2130968635;
    public static final int arrowShaftLength = 2130968639;
    public static final int autoCompleteTextViewStyle = 2130968642;
    /**
     * Gaps keep widening through this block: background at 2130968648 follows
     * autoCompleteTextViewStyle at 2130968642, then backgroundSplit jumps by 8 to 2130968656.
     */
    public static final int background = 2130968648;
    public static final int backgroundSplit = 2130968656;
    public static final int backgroundStacked = 2130968657;
    public static final int backgroundTint = 2130968658;
    public static final int backgroundTintMode = 2130968659;
    public static final int barLength = 2130968666;
    /**
     * The behavior_ names sort after "background" names and before "border" names because 'e'
     * comes before 'o'. Their values also rise (2130968669 to 2130968678), which confirms that
     * value order tracks name order.
     */
    public static final int behavior_autoHide = 2130968669;
    public static final int behavior_hideable = 2130968674;
    public static final int behavior_overlapTop = 2130968675;
    public static final int behavior_peekHeight = 2130968676;
    public static final int behavior_skipCollapsed = 2130968678;
    public static final int borderWidth = 2130968679;
    public static final int borderlessButtonStyle = 2130968680;
    public static final int bottomSheetDialogTheme = 2130968683;
    public static final int bottomSheetStyle = 2130968684;
    /**
     * There are 17 unused values between bottomSheetStyle at 2130968684 and this one at
     * 2130968702, namely 2130968685 to 2130968701.
     */
    public static final int buttonBarButtonStyle = 2130968702;
    public static final int buttonBarNegativeButtonStyle = 2130968703;
    public static final int buttonBarNeutralButtonStyle = 2130968704;
    public static final int buttonBarPositiveButtonStyle = 2130968705;
    public static final int buttonBarStyle = 2130968706;
    public static final int buttonGravity = 2130968708;
    public static final int buttonPanelSideLayout = 2130968710;
    public static final int buttonStyle = 2130968712;
    public static final int buttonStyleSmall = 2130968713;
    public static final int buttonTint = 2130968714;
    public static final int buttonTintMode = 2130968715;
    /**
     * After buttonTintMode at 2130968715, the next value is 2130968729, a step of 14.
     */
    public static final int checkboxStyle = 2130968729;
    public static final int checkedTextViewStyle = 2130968737;
    public static final int closeIcon = 2130968765;
    public static final int closeItemLayout = 2130968772;
    /**
     * collapseIcon sorts before collapsedTitleGravity because uppercase 'I' (code 73) orders
     * before lowercase 'd' (code 100). The values follow suit: 2130968774 comes before 2130968775.
     */
    public static final int collapseContentDescription = 2130968773;
    public static final int collapseIcon = 2130968774;
    public static final int collapsedTitleGravity = 2130968775;
    public static final int collapsedTitleTextAppearance = 2130968776;
    /**
     * color through colorControlNormal form a consecutive run from 2130968777 to 2130968783.
     * colorPrimary then resumes at 2130968791.
     */
    public static final int color = 2130968777;
    public static final int colorAccent = 2130968778;
    public static final int colorBackgroundFloating = 2130968779;
    public static final int colorButtonNormal = 2130968780;
    public static final int colorControlActivated = 2130968781;
    public static final int colorControlHighlight = 2130968782;
    public static final int colorControlNormal = 2130968783;
    public static final int colorPrimary = 2130968791;
    public static final int colorPrimaryDark = 2130968792;
    public static final int colorSwitchThumbNormal = 2130968799;
    public static final int commitIcon = 2130968816;
    /**
     * The six contentInset names are consecutive, from 2130968821 to 2130968826.
     */
    public static final int contentInsetEnd = 2130968821;
    public static final int contentInsetEndWithActions = 2130968822;
    public static final int contentInsetLeft = 2130968823;
    public static final int contentInsetRight = 2130968824;
    public static final int contentInsetStart = 2130968825;
    public static final int contentInsetStartWithNavigation = 2130968826;
    public static final int contentScrim = 2130968832;
    public static final int controlBackground = 2130968833;
    public static final int counterEnabled = 2130968847;
    public static final int counterMaxLength = 2130968848;
    public static final int counterOverflowTextAppearance = 2130968849;
    public static final int counterTextAppearance = 2130968851;
    public static final int customNavigationLayout = 2130968865;
    public static final int defaultQueryHint = 2130968873;
    public static final int dialogPreferredPadding = 2130968877;
    public static final int dialogTheme = 2130968878;
    public static final int displayOptions = 2130968880;
    public static final int divider = 2130968881;
    public static final int dividerHorizontal = 2130968882;
    public static final int dividerPadding = 2130968883;
    public static final int dividerVertical = 2130968884;
    /**
     * drawableSize at 2130968896 comes 12 above dividerVertical at 2130968884.
     */
    public static final int drawableSize = 2130968896;
    public static final int drawerArrowStyle = 2130968901;
    /**
     * dropDownListViewStyle sorts before dropdownListPreferredItemHeight because uppercase 'D'
     * orders before lowercase 'd'. Their values, 2130968902 and 2130968903, follow the same order.
     */
    public static final int dropDownListViewStyle = 2130968902;
    public static final int dropdownListPreferredItemHeight = 2130968903;
    public static final int editTextBackground = 2130968904;
    public static final int editTextColor = 2130968905;
    public static final int editTextStyle = 2130968906;
    public static final int elevation = 2130968907;
    public static final int errorEnabled = 2130968924;
    public static final int errorTextAppearance = 2130968928;
    public static final int expandActivityOverflowButtonDrawable = 2130968930;
    /**
     * expanded and the six expandedTitle names fill 2130968931 to 2130968938 with no gaps.
     */
    public static final int expanded = 2130968931;
    public static final int expandedTitleGravity = 2130968932;
    public static final int expandedTitleMargin = 2130968933;
    public static final int expandedTitleMarginBottom = 2130968934;
    public static final int expandedTitleMarginEnd = 2130968935;
    public static final int expandedTitleMarginStart = 2130968936;
    public static final int expandedTitleMarginTop = 2130968937;
    public static final int expandedTitleTextAppearance = 2130968938;
    public static final int fabSize = 2130968947;
    public static final int foregroundInsidePadding = 2130968967;
    public static final int gapBetweenBars = 2130968971;
    public static final int goIcon = 2130968973;
    public static final int headerLayout = 2130968975;
    public static final int height = 2130968976;
    public static final int hideOnContentScroll = 2130968982;
    public static final int hintAnimationEnabled = 2130968984;
    public static final int hintEnabled = 2130968985;
    public static final int hintTextAppearance = 2130968986;
    public static final int homeAsUpIndicator = 2130968988;
    public static final int homeLayout = 2130968989;
    public static final int icon = 2130968991;
    public static final int iconifiedByDefault = 2130968999;
    /**
     * The step from iconifiedByDefault at 2130968999 to 2130969002 is a plain decimal increase of
     * 3, not a break in the sequence.
     */
    public static final int imageButtonStyle = 2130969002;
    public static final int indeterminateProgressStyle = 2130969004;
    public static final int initialActivityCount = 2130969010;
    public static final int insetForeground = 2130969011;
    public static final int isLightTheme = 2130969015;
    public static final int itemBackground = 2130969018;
    public static final int itemIconTint = 2130969024;
    public static final int itemPadding = 2130969026;
    public static final int itemTextAppearance = 2130969038;
    public static final int itemTextColor = 2130969041;
    public static final int keylines = 2130969044;
    /**
     * layout through layout_collapseParallaxMultiplier are consecutive, from 2130969058 to
     * 2130969064. layoutManager sorts before layout_anchor because 'M' (code 77) orders before '_'
     * (code 95).
     */
    public static final int layout = 2130969058;
    public static final int layoutManager = 2130969059;
    public static final int layout_anchor = 2130969060;
    public static final int layout_anchorGravity = 2130969061;
    public static final int layout_behavior = 2130969062;
    public static final int layout_collapseMode = 2130969063;
    public static final int layout_collapseParallaxMultiplier = 2130969064;
    /**
     * This is the largest jump so far: 2130969065 to 2130969108, 44 values, lie unused between
     * layout_collapseParallaxMultiplier and this field.
     */
    public static final int layout_dodgeInsetEdges = 2130969109;
    public static final int layout_insetEdge = 2130969121;
    public static final int layout_keyline = 2130969122;
    public static final int layout_scrollFlags = 2130969128;
    public static final int layout_scrollInterpolator = 2130969129;
    public static final int listChoiceBackgroundIndicator = 2130969144;
    public static final int listDividerAlertDialog = 2130969147;
    public static final int listItemLayout = 2130969148;
    public static final int listLayout = 2130969149;
    public static final int listMenuViewStyle = 2130969150;
    public static final int listPopupWindowStyle = 2130969151;
    public static final int listPreferredItemHeight = 2130969152;
    public static final int listPreferredItemHeightLarge = 2130969153;
    public static final int listPreferredItemHeightSmall = 2130969154;
    public static final int listPreferredItemPaddingLeft = 2130969156;
    public static final int listPreferredItemPaddingRight = 2130969157;
    public static final int logo = 2130969159;
    public static final int logoDescription = 2130969160;
    public static final int maxActionInlineWidth = 2130969184;
    public static final int maxButtonHeight = 2130969185;
    /**
     * A blank final with no initializer here. Java requires it to be assigned exactly once in the
     * static initializer below, so it is not a constant expression. It therefore cannot be used as
     * a switch case label, and reading it triggers initialization of this class. Its value,
     * 2130969211, sits one below measureWithLargestChild, in keeping with the name order.
     */
    public static final int mdtp_theme_dark;
    /**
     * This value, 2130969212, is exactly one above mdtp_theme_dark's 2130969211. That keeps the
     * strict ordering even though mdtp_theme_dark is assigned elsewhere.
     */
    public static final int measureWithLargestChild = 2130969212;
    public static final int menu = 2130969216;
    public static final int multiChoiceItemLayout = 2130969241;
    public static final int navigationContentDescription = 2130969242;
    public static final int navigationIcon = 2130969243;
    public static final int navigationMode = 2130969244;
    public static final int overlapAnchor = 2130969253;
    public static final int paddingBottomNoButtons = 2130969254;
    public static final int paddingEnd = 2130969255;
    public static final int paddingStart = 2130969256;
    public static final int paddingTopNoTitle = 2130969257;
    public static final int panelBackground = 2130969259;
    public static final int panelMenuListTheme = 2130969260;
    public static final int panelMenuListWidth = 2130969261;
    /**
     * The five passwordToggle names run consecutively from 2130969265 to 2130969269.
     */
    public static final int passwordToggleContentDescription = 2130969265;
    public static final int passwordToggleDrawable = 2130969266;
    public static final int passwordToggleEnabled = 2130969267;
    public static final int passwordToggleTint = 2130969268;
    public static final int passwordToggleTintMode = 2130969269;
    public static final int popupMenuStyle = 2130969276;
    public static final int popupTheme = 2130969277;
    public static final int popupWindowStyle = 2130969278;
    public static final int preserveIconSpacing = 2130969279;
    public static final int pressedTranslationZ = 2130969280;
    public static final int progressBarPadding = 2130969281;
    public static final int progressBarStyle = 2130969282;
    public static final int queryBackground = 2130969292;
    public static final int queryHint = 2130969293;
    public static final int radioButtonStyle = 2130969296;
    public static final int ratingBarStyle = 2130969299;
    public static final int ratingBarStyleIndicator = 2130969300;
    public static final int ratingBarStyleSmall = 2130969301;
    public static final int reverseLayout = 2130969318;
    public static final int rippleColor = 2130969320;
    public static final int scrimAnimationDuration = 2130969331;
    public static final int scrimVisibleHeightTrigger = 2130969333;
    public static final int searchHintIcon = 2130969337;
    public static final int searchIcon = 2130969338;
    public static final int searchViewStyle = 2130969339;
    public static final int seekBarStyle = 2130969340;
    public static final int selectableItemBackground = 2130969343;
    public static final int selectableItemBackgroundBorderless = 2130969344;
    /**
     * There are 32 unused values, 2130969345 to 2130969376, between
     * selectableItemBackgroundBorderless and this field.
     */
    public static final int showAsAction = 2130969377;
    public static final int showDividers = 2130969378;
    public static final int showText = 2130969381;
    public static final int showTitle = 2130969382;
    public static final int singleChoiceItemLayout = 2130969385;
    public static final int spanCount = 2130969396;
    /**
     * spinBars sorts before spinnerDropDownItemStyle because 'B' orders before 'n'. Their values,
     * 2130969397 and 2130969398, agree.
     */
    public static final int spinBars = 2130969397;
    public static final int spinnerDropDownItemStyle = 2130969398;
    public static final int spinnerStyle = 2130969399;
    public static final int splitTrack = 2130969400;
    public static final int srcCompat = 2130969402;
    public static final int stackFromEnd = 2130969403;
    public static final int state_above_anchor = 2130969410;
    public static final int state_collapsed = 2130969411;
    public static final int state_collapsible = 2130969412;
    public static final int statusBarBackground = 2130969416;
    public static final int statusBarScrim = 2130969418;
    /**
     * From subMenuArrow at 2130969422 through tabGravity at 2130969435, fourteen names take
     * consecutive values.
     */
    public static final int subMenuArrow = 2130969422;
    public static final int submitBackground = 2130969423;
    public static final int subtitle = 2130969424;
    public static final int subtitleTextAppearance = 2130969425;
    public static final int subtitleTextColor = 2130969426;
    public static final int subtitleTextStyle = 2130969427;
    public static final int suggestionRowLayout = 2130969428;
    public static final int switchMinWidth = 2130969429;
    public static final int switchPadding = 2130969430;
    public static final int switchStyle = 2130969431;
    public static final int switchTextAppearance = 2130969432;
    public static final int tabBackground = 2130969433;
    public static final int tabContentStart = 2130969434;
    public static final int tabGravity = 2130969435;
    /**
     * tabIndicatorColor resumes at 2130969440, four values after tabGravity's 2130969435.
     */
    public static final int tabIndicatorColor = 2130969440;
    public static final int tabIndicatorHeight = 2130969443;
    public static final int tabMaxWidth = 2130969445;
    public static final int tabMinWidth = 2130969446;
    public static final int tabMode = 2130969447;
    public static final int tabPadding = 2130969448;
    public static final int tabPaddingBottom = 2130969449;
    public static final int tabPaddingEnd = 2130969450;
    public static final int tabPaddingStart = 2130969451;
    public static final int tabPaddingTop = 2130969452;
    public static final int tabSelectedTextColor = 2130969454;
    public static final int tabTextAppearance = 2130969456;
    public static final int tabTextColor = 2130969457;
    public static final int textAllCaps = 2130969468;
    public static final int textAppearanceLargePopupMenu = 2130969479;
    public static final int textAppearanceListItem = 2130969481;
    public static final int textAppearanceListItemSmall = 2130969483;
    public static final int textAppearancePopupMenuHeader = 2130969485;
    public static final int textAppearanceSearchResultSubtitle = 2130969486;
    public static final int textAppearanceSearchResultTitle = 2130969487;
    public static final int textAppearanceSmallPopupMenu = 2130969488;
    public static final int textColorAlertDialogListItem = 2130969491;
    public static final int textColorSearchUrl = 2130969492;
    public static final int theme = 2130969497;
    public static final int thickness = 2130969499;
    public static final int thumbTextPadding = 2130969500;
    public static final int thumbTint = 2130969501;
    public static final int thumbTintMode = 2130969502;
    public static final int tickMark = 2130969503;
    public static final int tickMarkTint = 2130969504;
    public static final int tickMarkTintMode = 2130969505;
    /**
     * title through titleTextStyle are consecutive, from 2130969509 to 2130969519. titleMargins
     * follows titleMarginTop because lowercase 's' orders after uppercase 'T'.
     */
    public static final int title = 2130969509;
    public static final int titleEnabled = 2130969510;
    public static final int titleMargin = 2130969511;
    public static final int titleMarginBottom = 2130969512;
    public static final int titleMarginEnd = 2130969513;
    public static final int titleMarginStart = 2130969514;
    public static final int titleMarginTop = 2130969515;
    public static final int titleMargins = 2130969516;
    public static final int titleTextAppearance = 2130969517;
    public static final int titleTextColor = 2130969518;
    public static final int titleTextStyle = 2130969519;
    public static final int toolbarId = 2130969524;
    public static final int toolbarNavigationButtonStyle = 2130969525;
    public static final int toolbarStyle = 2130969526;
    public static final int track = 2130969532;
    public static final int trackTint = 2130969533;
    public static final int trackTintMode = 2130969534;
    public static final int useCompatPadding = 2130969537;
    public static final int voiceIcon = 2130969541;
    /**
     * The ten window names at the end run consecutively from 2130969565 to 2130969574, after 23
     * unused values from 2130969542 to 2130969564.
     */
    public static final int windowActionBar = 2130969565;
    public static final int windowActionBarOverlay = 2130969566;
    public static final int windowActionModeOverlay = 2130969567;
    public static final int windowFixedHeightMajor = 2130969568;
    public static final int windowFixedHeightMinor = 2130969569;
    public static final int windowFixedWidthMajor = 2130969570;
    public static final int windowFixedWidthMinor = 2130969571;
    public static final int windowMinWidthMajor = 2130969572;
    public static final int windowMinWidthMinor = 2130969573;
    /**
     * This is the largest value in the class, 2130969574. It leaves 16514073 of headroom below
     * Integer.MAX_VALUE 2147483647, so every value fits in a positive int.
     */
    public static final int windowNoTitle = 2130969574;

    static {
        // This runs once, when the class is first initialized. It is the only assignment Java
        // allows to this blank final, so moving or repeating it would not compile.
        mdtp_theme_dark = 2130969211;
    }
}
