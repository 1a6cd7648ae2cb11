/*
 * Holds fixed integer identifiers for named string resources, listed as static final constants
 * grouped by name prefix.
 */
package unnamed;

/**
 * These are compile-time constants, so their values are inlined into every class that reads them;
 * a changed value only takes effect in callers after they are recompiled.
 */
public final class StringResources {
    /**
     * First block of mdtp names; together with the second block further down, they cover every
     * integer from 2131821010 through 2131821045, each exactly once.
     */
    public static final int mdtp_cancel = 2131821012;
    public static final int mdtp_date_v1_monthyear = 2131821016;
    public static final int mdtp_date_v2_daymonthyear = 2131821017;
    public static final int mdtp_day_of_week_label_typeface = 2131821018;
    public static final int mdtp_day_picker_description = 2131821019;
    public static final int mdtp_item_is_selected = 2131821023;
    public static final int mdtp_ok = 2131821028;
    public static final int mdtp_sans_serif = 2131821031;
    public static final int mdtp_select_day = 2131821033;
    public static final int mdtp_select_year = 2131821037;
    public static final int mdtp_year_picker_description = 2131821045;
    /**
     * Largest value in the class, above both mdtp blocks and the password group.
     */
    public static final int status_bar_notification_info_overflow = 2131821329;
    /**
     * abc ids run in two consecutive stretches, 2131820544 to 2131820551 and 2131820562 to
     * 2131820570. They are the lowest values here, so the listing is not in numeric order.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * These three single ids sit between the abc range and the mdtp range.
     */
    public static final int appbar_scrolling_view_behavior = 2131820586;
    public static final int bottom_sheet_behavior = 2131820639;
    public static final int character_counter_pattern = 2131820676;
    /**
     * The second mdtp block fills the gaps of the first; for example, 2131821010 and 2131821011
     * come before mdtp_cancel at 2131821012. An id added here must avoid every value in that
     * range, or two names would share one resource.
     */
    public static final int mdtp_am = 2131821010;
    public static final int mdtp_ampm_circle_radius_multiplier = 2131821011;
    public static final int mdtp_circle_radius_multiplier = 2131821013;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2131821014;
    public static final int mdtp_date = 2131821015;
    public static final int mdtp_deleted_key = 2131821020;
    public static final int mdtp_done_label = 2131821021;
    public static final int mdtp_hour_picker_description = 2131821022;
    public static final int mdtp_minute_picker_description = 2131821024;
    public static final int mdtp_numbers_radius_multiplier_inner = 2131821025;
    public static final int mdtp_numbers_radius_multiplier_normal = 2131821026;
    public static final int mdtp_numbers_radius_multiplier_outer = 2131821027;
    public static final int mdtp_pm = 2131821029;
    public static final int mdtp_radial_numbers_typeface = 2131821030;
    public static final int mdtp_second_picker_description = 2131821032;
    public static final int mdtp_select_hours = 2131821034;
    public static final int mdtp_select_minutes = 2131821035;
    public static final int mdtp_select_seconds = 2131821036;
    public static final int mdtp_selection_radius_multiplier = 2131821038;
    public static final int mdtp_text_size_multiplier_inner = 2131821039;
    public static final int mdtp_text_size_multiplier_normal = 2131821040;
    public static final int mdtp_text_size_multiplier_outer = 2131821041;
    public static final int mdtp_time = 2131821042;
    public static final int mdtp_time_placeholder = 2131821043;
    public static final int mdtp_time_separator = 2131821044;
    /**
     * Five consecutive ids, 2131821154 to 2131821158, one per name.
     */
    public static final int password_toggle_content_description = 2131821154;
    public static final int path_password_eye = 2131821155;
    public static final int path_password_eye_mask_strike_through = 2131821156;
    public static final int path_password_eye_mask_visible = 2131821157;
    public static final int path_password_strike_through = 2131821158;
    /**
     * Sits between the password group and the status bar id.
     */
    public static final int search_menu_title = 2131821298;
}
