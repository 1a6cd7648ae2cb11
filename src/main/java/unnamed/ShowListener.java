package unnamed;

import android.content.DialogInterface;

public final class ShowListener implements DialogInterface.OnShowListener {
  public final ActionEvent owner;

  @Override
  public final void onShow(DialogInterface it) {
    // Each time the dialog is shown, the owning event is dispatched to its target.
    EventDispatcher.dispatch(owner.getTarget(), owner);
  }

  public ShowListener(ActionEvent actionEvent) {
    this.owner = actionEvent;
  }
}
