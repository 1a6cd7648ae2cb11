/*
 * Holds named int constants; each is final and read as a static field.
 */
package unnamed;

public final class StyleResources {
    
    public static final int Permission = 2131886349;
    public static final int Permission_Theme;
    public static final int TextAppearance_Compat_Notification = 2131886463;
    public static final int TextAppearance_Compat_Notification_Info = 2131886464;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131886466;
    public static final int TextAppearance_Compat_Notification_Time = 2131886469;
    public static final int TextAppearance_Compat_Notification_Title = 2131886471;
    public static final int Widget_Compat_NotificationActionContainer = 2131886695;
    public static final int Widget_Compat_NotificationActionText = 2131886696;
    public static final int Widget_Support_CoordinatorLayout = 2131886807;

    static {
        // Because Permission_Theme is assigned in this static block, it is not a compile-time
        // constant. Callers therefore do not inline it, cannot use it as a switch case label, and
        // reading it initializes the class.
        Permission_Theme = 2131886350;
    }

}
