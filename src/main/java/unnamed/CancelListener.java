/*
 * Forwards each cancel of the dialog this listener is attached to into a cancel call on the held
 * InputView.
 */
package unnamed;

import android.content.DialogInterface;

public class CancelListener implements DialogInterface.OnCancelListener {
  public final InputView inputView;

  public CancelListener(InputView inputView) {
    this.inputView = inputView;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    inputView.cancel();
  }
}
