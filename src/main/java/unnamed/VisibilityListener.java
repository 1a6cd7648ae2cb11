/*
 * Callback told when something becomes visible or hidden.
 */
package unnamed;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
