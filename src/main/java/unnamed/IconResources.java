/*
 * Holds named int constants, one per field, whose values rise in the same order as the field
 * names. Most fields are set where they are declared, which makes them compile-time constants that
 * other classes copy in when they are compiled. Eighteen fields are assigned in the static block
 * instead, so callers read them from this class at run time, after it is initialized.
 */
package unnamed;

public final class IconResources {

    /**
     * This is a constant variable, so classes compiled against it store 2131230884 itself; if the
     * value changes here, those classes must be recompiled too.
     */
    public static final int btn_voice_press = 2131230884;

    /**
     * Assigned in the static block, so unlike btn_voice_press it is not a constant expression and
     * can't serve as a switch case label or an annotation value.
     */
    public static final int choose_photo;

    public static final int choose_video;

    public static final int circle_button_bg = 2131230888;

    public static final int default_keyboard_icon_white;

    public static final int default_record_icon_white;

    public static final int default_right_icon_white = 2131230940;

    /**
     * First of 80 emoji fields whose values run without a gap, each one above the one before, from
     * 2131230957 here to 2131231036 at emoji_0x2764.
     */
    public static final int emoji_0x1f319 = 2131230957;

    public static final int emoji_0x1f31f = 2131230958;

    public static final int emoji_0x1f339 = 2131230959;

    public static final int emoji_0x1f33b = 2131230960;

    public static final int emoji_0x1f341 = 2131230961;

    public static final int emoji_0x1f343 = 2131230962;

    public static final int emoji_0x1f37a = 2131230963;

    public static final int emoji_0x1f380 = 2131230964;

    public static final int emoji_0x1f381 = 2131230965;

    public static final int emoji_0x1f382 = 2131230966;

    public static final int emoji_0x1f385 = 2131230967;

    public static final int emoji_0x1f3e0 = 2131230968;

    public static final int emoji_0x1f431 = 2131230969;

    public static final int emoji_0x1f436 = 2131230970;

    public static final int emoji_0x1f444 = 2131230971;

    public static final int emoji_0x1f446 = 2131230972;

    public static final int emoji_0x1f447 = 2131230973;

    public static final int emoji_0x1f448 = 2131230974;

    public static final int emoji_0x1f449 = 2131230975;

    public static final int emoji_0x1f44a = 2131230976;

    public static final int emoji_0x1f44c = 2131230977;

    public static final int emoji_0x1f44d = 2131230978;

    public static final int emoji_0x1f44e = 2131230979;

    public static final int emoji_0x1f44f = 2131230980;

    public static final int emoji_0x1f457 = 2131230981;

    public static final int emoji_0x1f466 = 2131230982;

    public static final int emoji_0x1f467 = 2131230983;

    public static final int emoji_0x1f468 = 2131230984;

    public static final int emoji_0x1f469 = 2131230985;

    public static final int emoji_0x1f47b = 2131230986;

    public static final int emoji_0x1f47f = 2131230987;

    public static final int emoji_0x1f48e = 2131230988;

    public static final int emoji_0x1f494 = 2131230989;

    public static final int emoji_0x1f4a3 = 2131230990;

    public static final int emoji_0x1f4aa = 2131230991;

    public static final int emoji_0x1f4f1 = 2131230992;

    public static final int emoji_0x1f50d = 2131230993;

    public static final int emoji_0x1f559 = 2131230994;

    /**
     * As a worked example of that run, this is the 39th emoji field, so its value is 2131230957 +
     * 38 = 2131230995.
     */
    public static final int emoji_0x1f601 = 2131230995;

    public static final int emoji_0x1f602 = 2131230996;

    public static final int emoji_0x1f603 = 2131230997;

    public static final int emoji_0x1f604 = 2131230998;

    public static final int emoji_0x1f609 = 2131230999;

    public static final int emoji_0x1f60a = 2131231000;

    public static final int emoji_0x1f60c = 2131231001;

    public static final int emoji_0x1f60d = 2131231002;

    public static final int emoji_0x1f60f = 2131231003;

    public static final int emoji_0x1f612 = 2131231004;

    public static final int emoji_0x1f613 = 2131231005;

    public static final int emoji_0x1f614 = 2131231006;

    public static final int emoji_0x1f616 = 2131231007;

    public static final int emoji_0x1f618 = 2131231008;

    public static final int emoji_0x1f61a = 2131231009;

    public static final int emoji_0x1f61c = 2131231010;

    public static final int emoji_0x1f61d = 2131231011;

    public static final int emoji_0x1f61e = 2131231012;

    public static final int emoji_0x1f620 = 2131231013;

    public static final int emoji_0x1f621 = 2131231014;

    public static final int emoji_0x1f622 = 2131231015;

    public static final int emoji_0x1f623 = 2131231016;

    public static final int emoji_0x1f625 = 2131231017;

    public static final int emoji_0x1f628 = 2131231018;

    public static final int emoji_0x1f62a = 2131231019;

    public static final int emoji_0x1f62d = 2131231020;

    public static final int emoji_0x1f630 = 2131231021;

    public static final int emoji_0x1f631 = 2131231022;

    public static final int emoji_0x1f632 = 2131231023;

    public static final int emoji_0x1f633 = 2131231024;

    public static final int emoji_0x1f637 = 2131231025;

    public static final int emoji_0x1f64f = 2131231026;

    public static final int emoji_0x1f697 = 2131231027;

    public static final int emoji_0x2600 = 2131231028;

    public static final int emoji_0x2601 = 2131231029;

    public static final int emoji_0x2614 = 2131231030;

    public static final int emoji_0x2615 = 2131231031;

    public static final int emoji_0x26a1 = 2131231032;

    public static final int emoji_0x26bd = 2131231033;

    public static final int emoji_0x270a = 2131231034;

    public static final int emoji_0x270c = 2131231035;

    public static final int emoji_0x2764 = 2131231036;

    /**
     * Continues the emoji run directly at 2131231037, but is assigned in the static block.
     */
    public static final int emoticon_bg;

    /**
     * These four keyboard fields take the consecutive values 2131231231 to 2131231234.
     */
    public static final int ic_keyboard_et_border_black = 2131231231;

    public static final int ic_keyboard_et_border_white = 2131231232;

    public static final int ic_keyboard_send = 2131231233;

    public static final int ic_keyboard_send_empty = 2131231234;

    public static final int ic_translate_normal = 2131231389;

    public static final int ic_translate_selected = 2131231390;

    public static final int icon_del = 2131231488;

    public static final int icon_emoji = 2131231490;

    /**
     * Set in the static block to 2131231492 and 2131231493, so these two fall between icon_emoji
     * and input_bar_flat in value as well as in name.
     */
    public static final int indicator_point_normal;

    public static final int indicator_point_select;

    public static final int input_bar_flat = 2131231494;

    public static final int keyboard_face_icon_white = 2131231498;

    public static final int keyboard_gift_icon_white = 2131231499;

    public static final int keyboard_send_icon = 2131231500;

    public static final int keyboard_translate_icon = 2131231501;

    public static final int media_image_bg = 2131231526;

    /**
     * The notification fields run from 2131231553 to 2131231565 with one skipped value, between
     * notification_icon_background at 2131231560 and notification_template_icon_bg at 2131231562.
     */
    public static final int notification_action_background = 2131231553;

    public static final int notification_bg = 2131231554;

    public static final int notification_bg_low = 2131231555;

    public static final int notification_bg_low_normal = 2131231556;

    public static final int notification_bg_low_pressed = 2131231557;

    public static final int notification_bg_normal = 2131231558;

    public static final int notification_bg_normal_pressed = 2131231559;

    public static final int notification_icon_background = 2131231560;

    public static final int notification_template_icon_bg = 2131231562;

    public static final int notification_template_icon_low_bg = 2131231563;

    public static final int notification_tile_bg = 2131231564;

    public static final int notify_panel_notification_icon_bg = 2131231565;

    public static final int quick = 2131231579;

    /**
     * From recording_bg at 2131231584 to recording_text_bg at 2131231596, each value in the range
     * is taken once, in name order.
     */
    public static final int recording_bg = 2131231584;

    public static final int recording_cancel = 2131231585;

    /**
     * The seven level fields are consecutive, so level n equals recording_level_1 + (n - 1); level
     * 4 is 2131231586 + 3 = 2131231589, which matches recording_level_4.
     */
    public static final int recording_level_1;

    public static final int recording_level_2;

    public static final int recording_level_3;

    public static final int recording_level_4;

    public static final int recording_level_5;

    public static final int recording_level_6;

    public static final int recording_level_7;

    public static final int recording_mic = 2131231593;

    public static final int recording_n;

    public static final int recording_p;

    public static final int recording_text_bg;

    public static final int shape_quick_input = 2131231657;

    public static final int transparent_bg;

    public static final int video_chat = 2131231696;

    static {
        // Runs once, when the class is initialized. Any read of these fields from another class
        // triggers initialization first, so callers see the values set here.
        choose_photo = 2131230886;
        choose_video = 2131230887;
        default_keyboard_icon_white = 2131230937;
        default_record_icon_white = 2131230939;
        emoticon_bg = 2131231037;
        indicator_point_normal = 2131231492;
        indicator_point_select = 2131231493;
        recording_level_1 = 2131231586;
        recording_level_2 = 2131231587;
        recording_level_3 = 2131231588;
        recording_level_4 = 2131231589;
        recording_level_5 = 2131231590;
        recording_level_6 = 2131231591;
        recording_level_7 = 2131231592;
        recording_n = 2131231594;
        recording_p = 2131231595;
        recording_text_bg = 2131231596;
        transparent_bg = 2131231689;
    }
}
