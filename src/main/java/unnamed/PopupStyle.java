/*
 * Callback pair that a popup style implements for show and dismiss.
 */
package unnamed;

public interface PopupStyle {

  void onShow();

  void onDismiss();

}
