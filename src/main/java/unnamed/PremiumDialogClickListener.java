/*
 * Dialog listener that, for any button, dismisses the dialog fragment held by the given premium
 * member activity rather than the clicked dialog interface.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;

public final class PremiumDialogClickListener implements DialogInterface.OnClickListener{

    public final PremiumMemberActivity activity;
    public PremiumDialogClickListener(PremiumMemberActivity premiumMemberActivity) {
        this.activity = premiumMemberActivity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The fragment is looked up on each click, so it must still be set when the button is
        // pressed.
        DialogFragment dialogFragment = PremiumMemberActivity.getDialogFragment(activity);
        Intrinsics.checkNotNull(dialogFragment);
        dialogFragment.dismiss();
    }
}
