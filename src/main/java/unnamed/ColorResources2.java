/*
 * Holds integer resource identifiers for colors as constants; most are assigned where they are
 * declared, while three get their values in the static initializer, which runs once when the class
 * is first initialized.
 */
package unnamed;

public final class ColorResources2 {
   public static final int keyboard_black = 2131099816;
   public static final int keyboard_edit_text_hint = 2131099817;
   /**
    * Has no initializer here and is set in the static block, so it is not a compile-time constant;
    * code in other classes reads it at run time instead of having the number inlined.
    */
   public static final int keyboard_emoticons_bar_item_normal;
   public static final int keyboard_emoticons_bar_item_select;
   public static final int keyboard_split_line = 2131099820;
   public static final int keyboard_white = 2131099821;
   public static final int mandy;
   public static final int notification_action_color_filter = 2131099946;
   public static final int notification_icon_bg_color = 2131099947;
   public static final int notification_material_background_media_default_color = 2131099948;
   public static final int primary_text_default_material_dark = 2131099955;
   public static final int ripple_material_light = 2131099962;
   public static final int secondary_text_default_material_dark = 2131099963;
   public static final int secondary_text_default_material_light = 2131099964;

   static {
      keyboard_emoticons_bar_item_normal = 2131099818;
      keyboard_emoticons_bar_item_select = 2131099819;
      mandy = 2131099822;
   }
}
