/*
 * Click handler that closes an alert dialog and then asks the login manager to send the user to
 * the store.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.aop.login.LoginManager;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final FragmentActivity context;

    public DialogDismissClickListener2(AlertDialog dialog, FragmentActivity context) {
      this.dialog = dialog;
      this.context = context;
    }

    // Repeated taps are filtered by SingleClickAspect.
    @Override
    public void onClick(final View v) {
      // The dialog is dismissed before navigating, so it is gone by the time the store opens.
      dialog.dismiss();
      // The false flag is passed unchanged to LoginManager.toStore.
      LoginManager.getInstance().toStore(context, false);
    }
  }
