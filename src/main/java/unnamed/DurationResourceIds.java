/*
 * Holds Android integer resource ids, mostly for animation durations and a few limits, as int
 * fields used for lookups through Resources. Each value must match the id generated for the same
 * resource, or a lookup resolves to another resource or fails.
 */
package unnamed;

public final class DurationResourceIds {
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361794;
    public static final int bottom_sheet_slide_duration = 2131361795;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int config_tooltipAnimTime = 2131361797;
    public static final int design_snackbar_text_max_lines = 2131361798;
    public static final int design_tab_indicator_anim_duration_ms = 2131361799;
    public static final int hide_password_duration = 2131361801;
    public static final int mtrl_btn_anim_delay_ms = 2131361803;
    public static final int mtrl_btn_anim_duration_ms = 2131361804;
    public static final int mtrl_chip_anim_duration = 2131361810;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361811;
    /**
     * Unlike the others, this field is assigned in the static block, so it is not a compile-time
     * constant. Callers read it from the class at run time instead of having the number copied
     * into their own code.
     */
    public static final int photos_columns_easy_photos;
    public static final int show_password_duration = 2131361813;
    public static final int status_bar_notification_info_maxnum = 2131361814;

    static {
        photos_columns_easy_photos = 2131361812;
    }
}
