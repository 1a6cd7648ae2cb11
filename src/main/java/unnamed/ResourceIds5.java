/*
 * Holds integer identifiers for string entries, one public static final int per name, with names
 * in alphabetical order and values rising in the same order. The abc_ entries take consecutive
 * values from 2131820544 through 2131820570; later entries jump between values. Nothing here
 * checks a value against any resource table.
 */
package unnamed;

public final class ResourceIds5 {

	public static final int abc_action_bar_home_description = 2131820544;

	public static final int abc_action_bar_up_description = 2131820545;

	public static final int abc_action_menu_overflow_description = 2131820546;

	public static final int abc_action_mode_done = 2131820547;

	public static final int abc_activity_chooser_view_see_all = 2131820548;

	public static final int abc_activitychooserview_choose_application = 2131820549;

	public static final int abc_capital_off = 2131820550;

	public static final int abc_capital_on = 2131820551;

	public static final int abc_menu_alt_shortcut_label = 2131820552;

	public static final int abc_menu_ctrl_shortcut_label = 2131820553;

	public static final int abc_menu_delete_shortcut_label = 2131820554;

	public static final int abc_menu_enter_shortcut_label = 2131820555;

	public static final int abc_menu_function_shortcut_label = 2131820556;

	public static final int abc_menu_meta_shortcut_label = 2131820557;

	public static final int abc_menu_shift_shortcut_label = 2131820558;

	public static final int abc_menu_space_shortcut_label = 2131820559;

	public static final int abc_menu_sym_shortcut_label = 2131820560;

	public static final int abc_prepend_shortcut_label = 2131820561;

	public static final int abc_search_hint = 2131820562;

	public static final int abc_searchview_description_clear = 2131820563;

	public static final int abc_searchview_description_query = 2131820564;

	public static final int abc_searchview_description_search = 2131820565;

	public static final int abc_searchview_description_submit = 2131820566;

	public static final int abc_searchview_description_voice = 2131820567;

	public static final int abc_shareactionprovider_share_with = 2131820568;

	public static final int abc_shareactionprovider_share_with_application = 2131820569;

	public static final int abc_toolbar_collapse_description = 2131820570;

	public static final int app_name = 2131820585;

	public static final int ijkplayer_dummy = 2131820922;

	public static final int jump_ad = 2131820953;

	public static final int no_net = 2131821113;

	/**
	 * no_url and the three tips_not_wifi fields get their values in the static block, so they are
	 * not compile-time constants: javac inlines the other fields into code that reads them but
	 * reads these at run time, and these cannot serve as switch case labels.
	 */
	public static final int no_url;
	public static final int search_menu_title = 2131821298;
	public static final int status_bar_notification_info_overflow = 2131821329;

	public static final int tips_not_wifi;
	public static final int tips_not_wifi_cancel;
	public static final int tips_not_wifi_confirm;

	static {
		no_url = 2131821119;
		tips_not_wifi = 2131821362;
		tips_not_wifi_cancel = 2131821363;
		tips_not_wifi_confirm = 2131821364;
	}
}
