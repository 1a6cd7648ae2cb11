/*
 * Holds fixed integer identifiers that other code refers to by name. Because they are static final
 * int constants, callers compile the values in, so changing one means recompiling those callers.
 */
package unnamed;

public final class ChatResourceIds {

  public static final int chat_invite = 2131820677;

  public static final int add_a_comments = 2131820581;

  public static final int photo = 2131821182;

  public static final int status_bar_notification_info_overflow = 2131821329;

  public static final int btn_text_send = 2131820650;

  public static final int video = 2131821397;

  public static final int recording_cancel = 2131821254;

  public static final int recording_cancel_notice = 2131821255;

  public static final int recording_end = 2131821256;

  public static final int recording_start = 2131821257;

  public static final int quick_input = 2131821219;

}
