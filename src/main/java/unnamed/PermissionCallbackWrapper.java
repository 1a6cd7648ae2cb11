/*
 * Holds an XPermission instance and implements one of its nested callback interfaces without
 * declaring any methods.
 */
package unnamed;

import com.lxj.xpermission.XPermission;

public class PermissionCallbackWrapper implements XPermission.lllllIllIIIIIll.lllIlllIIIIlllI {

    public final XPermission permission;

    public PermissionCallbackWrapper(XPermission permission) {
        this.permission = permission;
    }

}
