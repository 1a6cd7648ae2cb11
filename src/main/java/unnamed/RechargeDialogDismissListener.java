/*
 * Dialog button handler that dismisses the failure dialog fragment held by RechargeDialogActivity,
 * whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.obnotro.pure.mvvm.store.RechargeDialogActivity;

public final class RechargeDialogDismissListener implements DialogInterface.OnClickListener {
	public final RechargeDialogActivity activity;

	public RechargeDialogDismissListener(RechargeDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		DialogFragment failureDialogFragment = RechargeDialogActivity.failureDialogOf(this.activity);
		Intrinsics.checkNotNull(failureDialogFragment);
		// dismiss closes the fragment and removes it from the activity.
		failureDialogFragment.dismiss();
	}
}
