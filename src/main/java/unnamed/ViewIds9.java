/*
 * Integer view identifiers, one per name. Most are assigned at declaration, which makes them
 * compile-time constants. Six of them (icon, label, messages, msg, oval and title) are assigned in
 * the static block instead, so they are not constant expressions.
 */
package unnamed;

public final class ViewIds9 {
    /**
     * Compile-time constants like this one are copied by javac into every class that reads them,
     * so a changed value reaches those classes only after they are recompiled.
     */
    public static final int action0 = 2131296308;
    public static final int action_container = 2131296319;
    public static final int action_divider = 2131296321;
    public static final int action_image = 2131296323;
    public static final int action_text = 2131296330;
    public static final int actions = 2131296331;
    public static final int async = 2131296358;
    public static final int blocking = 2131296382;
    public static final int bottom = 2131296387;
    public static final int cancel_action = 2131296442;
    public static final int chronometer = 2131296459;
    public static final int end = 2131296631;
    public static final int end_padder = 2131296635;
    public static final int forever = 2131296703;
    /**
     * A blank final field, so the static block must assign it exactly once or the class does not
     * compile.
     */
    public static final int icon;
    public static final int icon_group = 2131296789;
    public static final int info = 2131296840;
    public static final int italic = 2131296857;
    public static final int label;
    public static final int left = 2131296934;
    public static final int line1 = 2131296943;
    public static final int line3 = 2131296944;
    public static final int media_actions = 2131297048;
    public static final int messages;
    public static final int msg;
    public static final int none = 2131297121;
    public static final int normal = 2131297122;
    public static final int notification_background = 2131297128;
    public static final int notification_main_column = 2131297129;
    public static final int notification_main_column_container = 2131297130;
    public static final int oval;
    public static final int right = 2131297262;
    public static final int right_icon = 2131297265;
    public static final int right_side = 2131297266;
    public static final int start = 2131297364;
    public static final int status_bar_latest_event_content = 2131297373;
    public static final int tag_transition_group = 2131297396;
    public static final int text = 2131297402;
    public static final int text2 = 2131297403;
    public static final int time = 2131297426;
    public static final int title;
    public static final int top = 2131297437;

    static {
        // Because these values are assigned at class initialization, other classes read them at
        // run time instead of inlining them, and they cannot be used as switch case labels.
        icon = 2131296788;
        label = 2131296917;
        messages = 2131297056;
        msg = 2131297071;
        oval = 2131297149;
        title = 2131297428;
    }
}
