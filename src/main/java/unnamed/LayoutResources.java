/*
 * Holds int ids for layouts as public static finals, grouped by name prefix. Their values rise in
 * the order the fields are declared. Most are compile-time constants. Six md_ fields instead get
 * their values in the static block at the end.
 */
package unnamed;

public final class LayoutResources {
    /**
     * The abc_ group has 28 names with the consecutive values 2131492876 to 2131492903.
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
     * This value lies well beyond the abc_ range, so the ids are not one unbroken run.
     */
    public static final int custom_dialog = 2131492969;
    /**
     * There is no initializer here, so this field is not a compile-time constant. Code that reads
     * it loads it at run time rather than inlining it, and it cannot serve as a switch case label.
     */
    public static final int md_dialog_base;
    /**
     * This field and the others in the md_ group that have initializers are inlined into calling
     * code when that code is compiled.
     */
    public static final int md_dialog_stub_buttons = 2131493173;
    public static final int md_dialog_stub_message;
    public static final int md_dialog_stub_recyclerview;
    public static final int md_dialog_stub_scrollview;
    public static final int md_dialog_stub_title = 2131493178;
    public static final int md_listitem = 2131493179;
    public static final int md_listitem_multichoice;
    public static final int md_listitem_singlechoice;
    /**
     * The notification_ values leave gaps, for example 2131493232 to 2131493240, so neighbors here
     * are not always one apart.
     */
    public static final int notification_action = 2131493231;
    public static final int notification_action_tombstone = 2131493232;
    public static final int notification_template_custom_big = 2131493240;
    public static final int notification_template_icon_group = 2131493241;
    public static final int notification_template_part_chronometer = 2131493245;
    public static final int notification_template_part_time = 2131493246;
    /**
     * The select_dialog_ trio is consecutive, from 2131493253 to 2131493255.
     */
    public static final int select_dialog_item_material = 2131493253;
    public static final int select_dialog_multichoice_material = 2131493254;
    public static final int select_dialog_singlechoice_material = 2131493255;
    public static final int support_simple_spinner_dropdown_item = 2131493259;

    static {
        // Each blank final must be assigned exactly once in this block, or the class will not
        // compile.
        md_dialog_base = 2131493172;
        md_dialog_stub_message = 2131493175;
        md_dialog_stub_recyclerview = 2131493176;
        md_dialog_stub_scrollview = 2131493177;
        md_listitem_multichoice = 2131493180;
        md_listitem_singlechoice = 2131493181;
    }
}
