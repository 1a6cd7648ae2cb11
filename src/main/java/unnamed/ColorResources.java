/*
 * Holds named int constants, one per line, with no behaviour of their own. Fields are declared in
 * alphabetical order of their names, and the values rise strictly in that same order with gaps
 * between some neighbours, so every value is distinct.
 */
package unnamed;

/**
 * Each field is static final and set from a literal, so Java copies the value into every class
 * that reads it at compile time; after changing a value, each class that uses it has to be
 * recompiled or it keeps the old number.
 */
public final class ColorResources {
    /**
     * Many names come in _dark and _light pairs whose values differ by exactly one, with dark
     * first, as in the two abc_background_cache_hint_selector entries here.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
    public static final int abc_background_cache_hint_selector_material_light = 2131099652;
    public static final int abc_btn_colored_borderless_text_material = 2131099653;
    public static final int abc_btn_colored_text_material = 2131099654;
    public static final int abc_color_highlight_material = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099658;
    public static final int abc_hint_foreground_material_light = 2131099659;
    public static final int abc_primary_text_disable_only_material_dark = 2131099660;
    public static final int abc_primary_text_disable_only_material_light = 2131099661;
    public static final int abc_primary_text_material_dark = 2131099662;
    public static final int abc_primary_text_material_light = 2131099663;
    public static final int abc_search_url_text = 2131099664;
    public static final int abc_search_url_text_normal = 2131099665;
    public static final int abc_search_url_text_pressed = 2131099666;
    public static final int abc_search_url_text_selected = 2131099667;
    public static final int abc_secondary_text_material_dark = 2131099668;
    public static final int abc_secondary_text_material_light = 2131099669;
    public static final int abc_tint_btn_checkable = 2131099670;
    public static final int abc_tint_default = 2131099671;
    public static final int abc_tint_edittext = 2131099672;
    public static final int abc_tint_seek_thumb = 2131099673;
    public static final int abc_tint_spinner = 2131099674;
    public static final int abc_tint_switch_track = 2131099675;
    public static final int accent_material_dark = 2131099676;
    public static final int accent_material_light = 2131099677;
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    /**
     * The six bright_foreground entries hold consecutive values, three dark and light pairs in a
     * row.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099694;
    public static final int bright_foreground_disabled_material_light = 2131099695;
    public static final int bright_foreground_inverse_material_dark = 2131099696;
    public static final int bright_foreground_inverse_material_light = 2131099697;
    public static final int bright_foreground_material_dark = 2131099698;
    public static final int bright_foreground_material_light = 2131099699;
    public static final int button_material_dark = 2131099704;
    public static final int button_material_light = 2131099705;
    public static final int design_bottom_navigation_shadow_color = 2131099753;
    public static final int design_error = 2131099781;
    public static final int design_fab_shadow_end_color = 2131099782;
    public static final int design_fab_shadow_mid_color = 2131099783;
    public static final int design_fab_shadow_start_color = 2131099784;
    public static final int design_fab_stroke_end_inner_color = 2131099785;
    public static final int design_fab_stroke_end_outer_color = 2131099786;
    public static final int design_fab_stroke_top_inner_color = 2131099787;
    public static final int design_fab_stroke_top_outer_color = 2131099788;
    public static final int design_snackbar_background_color = 2131099790;
    public static final int dim_foreground_disabled_material_dark = 2131099791;
    public static final int dim_foreground_disabled_material_light = 2131099792;
    public static final int dim_foreground_material_dark = 2131099793;
    public static final int dim_foreground_material_light = 2131099794;
    public static final int foreground_material_dark = 2131099808;
    public static final int foreground_material_light = 2131099809;
    public static final int highlighted_text_material_dark = 2131099812;
    public static final int highlighted_text_material_light = 2131099813;
    /**
     * From material_blue_grey_800 through material_grey_900 the twelve values are consecutive with
     * no gap.
     */
    public static final int material_blue_grey_800 = 2131099823;
    public static final int material_blue_grey_900 = 2131099824;
    public static final int material_blue_grey_950 = 2131099825;
    public static final int material_deep_teal_200 = 2131099826;
    public static final int material_deep_teal_500 = 2131099827;
    public static final int material_grey_100 = 2131099828;
    public static final int material_grey_300 = 2131099829;
    /**
     * material_grey_50 sits between 300 and 600 because the order compares names as text, not as
     * numbers, and its value follows that position.
     */
    public static final int material_grey_50 = 2131099830;
    public static final int material_grey_600 = 2131099831;
    public static final int material_grey_800 = 2131099832;
    public static final int material_grey_850 = 2131099833;
    public static final int material_grey_900 = 2131099834;
    /**
     * The mdtp_ entries form one unbroken run of consecutive values, from mdtp_accent_color to
     * mdtp_white.
     */
    public static final int mdtp_accent_color = 2131099851;
    public static final int mdtp_accent_color_dark = 2131099852;
    public static final int mdtp_accent_color_focused = 2131099853;
    public static final int mdtp_ampm_text_color = 2131099854;
    public static final int mdtp_background_color = 2131099855;
    public static final int mdtp_button_color = 2131099856;
    public static final int mdtp_button_selected = 2131099857;
    public static final int mdtp_calendar_header = 2131099858;
    public static final int mdtp_calendar_selected_date_text = 2131099859;
    public static final int mdtp_circle_background = 2131099860;
    public static final int mdtp_circle_background_dark_theme = 2131099861;
    public static final int mdtp_circle_color = 2131099862;
    public static final int mdtp_dark_gray = 2131099863;
    public static final int mdtp_date_picker_month_day = 2131099864;
    public static final int mdtp_date_picker_month_day_dark_theme = 2131099865;
    public static final int mdtp_date_picker_selector = 2131099866;
    public static final int mdtp_date_picker_text_disabled = 2131099867;
    public static final int mdtp_date_picker_text_disabled_dark_theme = 2131099868;
    public static final int mdtp_date_picker_text_highlighted = 2131099869;
    public static final int mdtp_date_picker_text_highlighted_dark_theme = 2131099870;
    public static final int mdtp_date_picker_text_normal = 2131099871;
    public static final int mdtp_date_picker_text_normal_dark_theme = 2131099872;
    public static final int mdtp_date_picker_view_animator = 2131099873;
    public static final int mdtp_date_picker_view_animator_dark_theme = 2131099874;
    public static final int mdtp_date_picker_year_selector = 2131099875;
    public static final int mdtp_done_disabled_dark = 2131099876;
    public static final int mdtp_done_text_color = 2131099877;
    public static final int mdtp_done_text_color_dark = 2131099878;
    public static final int mdtp_done_text_color_dark_disabled = 2131099879;
    public static final int mdtp_done_text_color_dark_normal = 2131099880;
    public static final int mdtp_done_text_color_disabled = 2131099881;
    public static final int mdtp_done_text_color_normal = 2131099882;
    public static final int mdtp_light_gray = 2131099883;
    public static final int mdtp_line_background = 2131099884;
    public static final int mdtp_line_dark = 2131099885;
    public static final int mdtp_neutral_pressed = 2131099886;
    public static final int mdtp_numbers_text_color = 2131099887;
    public static final int mdtp_red = 2131099888;
    public static final int mdtp_red_focused = 2131099889;
    public static final int mdtp_transparent_black = 2131099890;
    public static final int mdtp_white = 2131099891;
    public static final int notification_action_color_filter = 2131099946;
    public static final int notification_icon_bg_color = 2131099947;
    public static final int notification_material_background_media_default_color = 2131099948;
    public static final int primary_dark_material_dark = 2131099951;
    public static final int primary_dark_material_light = 2131099952;
    public static final int primary_material_dark = 2131099953;
    public static final int primary_material_light = 2131099954;
    public static final int primary_text_default_material_dark = 2131099955;
    public static final int primary_text_default_material_light = 2131099956;
    public static final int primary_text_disabled_material_dark = 2131099957;
    public static final int primary_text_disabled_material_light = 2131099958;
    public static final int ripple_material_dark = 2131099961;
    public static final int ripple_material_light = 2131099962;
    public static final int secondary_text_default_material_dark = 2131099963;
    public static final int secondary_text_default_material_light = 2131099964;
    public static final int secondary_text_disabled_material_dark = 2131099965;
    public static final int secondary_text_disabled_material_light = 2131099966;
    public static final int switch_thumb_disabled_material_dark = 2131099969;
    public static final int switch_thumb_disabled_material_light = 2131099970;
    public static final int switch_thumb_material_dark = 2131099971;
    public static final int switch_thumb_material_light = 2131099972;
    public static final int switch_thumb_normal_material_dark = 2131099973;
    public static final int switch_thumb_normal_material_light = 2131099974;
}
