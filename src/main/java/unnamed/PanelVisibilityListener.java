/*
 * Callbacks for a panel being shown, dismissed or hidden.
 */
package unnamed;

public interface PanelVisibilityListener {

    /*
     * Panel展示事件
     */
    void onShow();

    /*
     * Panel消失事件
     */
    void onDismiss();

    /*
     * Panel隐藏事件
     */
    void onHide();
}
