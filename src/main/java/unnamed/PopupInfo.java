/*
 * Holds popup settings as plain public fields with no logic. The Boolean fields start null, which
 * is distinct from false, while isTouchThrough and the int limits start as false and 0.
 */
package unnamed;

import android.view.ViewGroup;

public class PopupInfo {
    public Boolean isDismissOnTouchOutside;
    public Boolean isDismissOnBackPressed;
    public Boolean isViewMode;
    public Boolean hasShadowBg;
    public Boolean isAutoOpenSoftInput;
    public Boolean isCoverNavBar;
    public Boolean hasStatusBarShadow;
    public Boolean isDestroyOnDismiss;
    public PopupPosition popupAnimation;
    public ViewGroup decorView;
    public PopupStyle popupType;
    public int maxWidth; //最大宽
    public int maxHeight; //最大高
    public PopupOverlay overlay; // 浮盖
    public boolean isTouchThrough;
}
