/*
 * Holds named int constants laid out like a generated color-resource table, with one public static
 * final field per name, so callers refer to a color by its field rather than by a raw number. The
 * class has no methods. Every value is fixed when the class is initialized. The fields are listed
 * in name order, and their values rise in the same order.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed, and every member is static, so it is used only
 * through its field names, such as ColorRes3.accent_material_dark.
 */
public final class ColorRes3 {
    /**
     * Each field but one is initialized in place with a constant expression, which makes it a
     * compile-time constant that javac copies into any class reading it. Changing a value here
     * takes effect in those classes only once they are recompiled too.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
    public static final int abc_background_cache_hint_selector_material_light = 2131099652;
    public static final int abc_btn_colored_borderless_text_material = 2131099653;
    public static final int abc_btn_colored_text_material = 2131099654;
    public static final int abc_color_highlight_material = 2131099655;
    /**
     * Values skip numbers between some fields, here from 2131099655 to 2131099658, so a
     * neighbouring constant cannot be found by adding one to another.
     */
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
    /**
     * Most names come in _dark and _light pairs whose values differ by one, with dark first, as in
     * 2131099676 and 2131099677 here. Nothing checks this, so code should read each field by name.
     */
    public static final int accent_material_dark = 2131099676;
    public static final int accent_material_light = 2131099677;
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    /**
     * The only field without an initializer: it is a blank final assigned in the static block
     * below. Because it is not a compile-time constant, other classes read its value at run time
     * instead of inlining it. It also cannot serve as a case label in a switch.
     */
    public static final int bottom_container_bg;
    public static final int bright_foreground_disabled_material_dark = 2131099694;
    public static final int bright_foreground_disabled_material_light = 2131099695;
    public static final int bright_foreground_inverse_material_dark = 2131099696;
    public static final int bright_foreground_inverse_material_light = 2131099697;
    public static final int bright_foreground_material_dark = 2131099698;
    public static final int bright_foreground_material_light = 2131099699;
    public static final int button_material_dark = 2131099704;
    public static final int button_material_light = 2131099705;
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
    public static final int material_blue_grey_800 = 2131099823;
    public static final int material_blue_grey_900 = 2131099824;
    public static final int material_blue_grey_950 = 2131099825;
    public static final int material_deep_teal_200 = 2131099826;
    public static final int material_deep_teal_500 = 2131099827;
    public static final int material_grey_100 = 2131099828;
    public static final int material_grey_300 = 2131099829;
    /**
     * The sort is by characters, not by number, so material_grey_50 comes after material_grey_300
     * and gets the larger value, 2131099830 against 2131099829.
     */
    public static final int material_grey_50 = 2131099830;
    public static final int material_grey_600 = 2131099831;
    public static final int material_grey_800 = 2131099832;
    public static final int material_grey_850 = 2131099833;
    public static final int material_grey_900 = 2131099834;
    /**
     * The largest jump in the table falls here, from 2131099834 to 2131099946. The order by name
     * and the order by value still agree.
     */
    public static final int notification_action_color_filter = 2131099946;
    public static final int notification_icon_bg_color = 2131099947;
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
    public static final int style_color = 2131099968;
    public static final int switch_thumb_disabled_material_dark = 2131099969;
    public static final int switch_thumb_disabled_material_light = 2131099970;
    public static final int switch_thumb_material_dark = 2131099971;
    public static final int switch_thumb_material_light = 2131099972;
    public static final int switch_thumb_normal_material_dark = 2131099973;
    public static final int switch_thumb_normal_material_light = 2131099974;
    public static final int tooltip_background_dark = 2131099992;
    public static final int tooltip_background_light = 2131099993;

    static {
        // Runs once during class initialization, before any read of bottom_container_bg can
        // finish. The value 2131099693 falls between background_material_light and
        // bright_foreground_disabled_material_dark, so the ascending order holds.
        bottom_container_bg = 2131099693;
    }
}
