/*
 * Holds a flat table of named int constants with no methods or other state, read directly by name.
 * Values rise strictly as the names sort, from 2131099648 for _xpopup_content_color to 2131099993
 * for tooltip_background_light, so no two fields share a value. Every field but one is set inline,
 * which makes it a compile-time constant that javac copies into each class reading it.
 * _xpopup_list_divider is set in the static initializer instead, so reads of it go through this
 * class at run time.
 */
package unnamed;

public final class ColorRes2 {
    /**
     * This inline value is a constant, so changing it here does not update classes already
     * compiled against it; they must be recompiled too.
     */
    public static final int _xpopup_content_color = 2131099648;
    /**
     * Declared blank, so the static block at the end must assign it exactly once. It is not a
     * constant variable, so it cannot serve as a switch case label. Its value 2131099649 fills the
     * slot between its two neighbours.
     */
    public static final int _xpopup_list_divider;
    public static final int _xpopup_title_color = 2131099650;
    /**
     * Every _dark name in the table sorts just before its _light partner, so each pair holds
     * adjacent values with dark first, as here with 2131099651 and 2131099652.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
    public static final int abc_background_cache_hint_selector_material_light = 2131099652;
    public static final int abc_btn_colored_borderless_text_material = 2131099653;
    public static final int abc_btn_colored_text_material = 2131099654;
    public static final int abc_color_highlight_material = 2131099655;
    /**
     * The sequence skips 2131099656 and 2131099657 here, so the values are ordered but not
     * contiguous; no field can be computed from another by adding an offset.
     */
    public static final int abc_hint_foreground_material_dark = 2131099658;
    public static final int abc_hint_foreground_material_light = 2131099659;
    public static final int abc_primary_text_disable_only_material_dark = 2131099660;
    public static final int abc_primary_text_disable_only_material_light = 2131099661;
    public static final int abc_primary_text_material_dark = 2131099662;
    public static final int abc_primary_text_material_light = 2131099663;
    /**
     * The four abc_search_url_text names sort next to one another and take 2131099664 through
     * 2131099667 in steps of one.
     */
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
    /**
     * A gap of seven comes before this field: accent_material_light is 2131099677 and this one is
     * 2131099684.
     */
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    public static final int bright_foreground_disabled_material_dark = 2131099694;
    public static final int bright_foreground_disabled_material_light = 2131099695;
    public static final int bright_foreground_inverse_material_dark = 2131099696;
    public static final int bright_foreground_inverse_material_light = 2131099697;
    public static final int bright_foreground_material_dark = 2131099698;
    public static final int bright_foreground_material_light = 2131099699;
    public static final int button_material_dark = 2131099704;
    public static final int button_material_light = 2131099705;
    public static final int cardview_dark_background = 2131099707;
    public static final int cardview_light_background = 2131099708;
    public static final int cardview_shadow_end_color = 2131099709;
    public static final int cardview_shadow_start_color = 2131099710;
    /**
     * After cardview_shadow_start_color at 2131099710, the values jump by 43 to reach this one.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099753;
    public static final int design_default_color_primary = 2131099775;
    public static final int design_default_color_primary_dark = 2131099776;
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
    public static final int error_color_material_dark = 2131099805;
    public static final int error_color_material_light = 2131099806;
    public static final int foreground_material_dark = 2131099808;
    public static final int foreground_material_light = 2131099809;
    public static final int highlighted_text_material_dark = 2131099812;
    public static final int highlighted_text_material_light = 2131099813;
    /**
     * The material_ fields run without a gap from 2131099823 to 2131099834.
     */
    public static final int material_blue_grey_800 = 2131099823;
    public static final int material_blue_grey_900 = 2131099824;
    public static final int material_blue_grey_950 = 2131099825;
    public static final int material_deep_teal_200 = 2131099826;
    public static final int material_deep_teal_500 = 2131099827;
    public static final int material_grey_100 = 2131099828;
    public static final int material_grey_300 = 2131099829;
    /**
     * This field sits between _300 and _600 because names sort by character, not by number: "300"
     * < "50" < "600", giving 2131099829, 2131099830 and 2131099831.
     */
    public static final int material_grey_50 = 2131099830;
    public static final int material_grey_600 = 2131099831;
    public static final int material_grey_800 = 2131099832;
    public static final int material_grey_850 = 2131099833;
    public static final int material_grey_900 = 2131099834;
    /**
     * The largest step in the table, 60, lies between material_grey_900 (2131099834) and this
     * field (2131099894).
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099894;
    public static final int mtrl_bottom_nav_item_tint = 2131099896;
    public static final int mtrl_btn_bg_color_selector = 2131099898;
    public static final int mtrl_btn_ripple_color = 2131099899;
    public static final int mtrl_btn_stroke_color_selector = 2131099900;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099902;
    public static final int mtrl_btn_text_color_disabled = 2131099903;
    public static final int mtrl_btn_text_color_selector = 2131099904;
    public static final int mtrl_btn_transparent_bg_color = 2131099905;
    public static final int mtrl_chip_background_color = 2131099910;
    public static final int mtrl_chip_close_icon_tint = 2131099911;
    public static final int mtrl_chip_ripple_color = 2131099912;
    public static final int mtrl_chip_text_color = 2131099914;
    public static final int mtrl_fab_ripple_color = 2131099922;
    public static final int mtrl_scrim_color = 2131099934;
    public static final int mtrl_tabs_colored_ripple_color = 2131099935;
    public static final int mtrl_tabs_icon_color_selector = 2131099936;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099937;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099938;
    public static final int mtrl_tabs_ripple_color = 2131099939;
    public static final int mtrl_text_btn_text_color_selector = 2131099940;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099941;
    public static final int mtrl_textinput_disabled_color = 2131099942;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099943;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099945;
    public static final int notification_action_color_filter = 2131099946;
    public static final int notification_icon_bg_color = 2131099947;
    public static final int notification_material_background_media_default_color = 2131099948;
    /**
     * The primary_ fields fill 2131099951 through 2131099958 with no gap, each _dark one below its
     * _light partner.
     */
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
    /**
     * After switch_thumb_normal_material_light (2131099974) the values jump by 18 to the two
     * tooltip fields, which end the table.
     */
    public static final int tooltip_background_dark = 2131099992;
    public static final int tooltip_background_light = 2131099993;

    static {
        // Runs once, when the class is first initialized. A read of a non-constant field such as
        // this one triggers that, but reads of the inline constants do not, because javac copies
        // their values into the reading class.
        _xpopup_list_divider = 2131099649;
    }
}
