/*
 * When the dialog is shown, this runs the show listeners registered on the owning MaterialDialog,
 * passing that dialog instead of the DialogInterface argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

public final class ShowListener implements DialogInterface.OnShowListener {
  public final MaterialDialog owner;

  @Override
  public final void onShow(DialogInterface it) {
    DialogCallbackExtKt.invokeAll(owner.getShowListeners$core(), owner);
  }

  public ShowListener(MaterialDialog actionEvent) {
    this.owner = actionEvent;
  }
}
