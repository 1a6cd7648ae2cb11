/*
 * Callback with one no-argument method, onDismiss, invoked on dismissal.
 */
package unnamed;

public interface DismissCallback {

    void onDismiss();

}
