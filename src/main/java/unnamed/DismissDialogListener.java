/*
 * Dismisses the recharge activity's pay-init failure dialog when a dialog button is clicked.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.obnotro.pure.mvvm.store.RechargeGclidDialogActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final RechargeGclidDialogActivity activity;

    public DismissDialogListener(RechargeGclidDialogActivity rechargeGclidDialogActivity) {
        this.activity = rechargeGclidDialogActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is looked up at click time, not when the listener is built, and is checked
        // for null before dismiss is called.
        DialogFragment dialog = RechargeGclidDialogActivity.getPayInitFailureDialog(this.activity);
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
