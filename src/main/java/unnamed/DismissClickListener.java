/*
 * Click handler that dismisses the dialog fragment held by the given StoreActivity, which it reads
 * through a static accessor.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.obnotro.pure.mvvm.store.StoreActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final StoreActivity this$0;

    public DismissClickListener(StoreActivity activity) {
        this.this$0 = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The fragment is looked up when the click happens, not at construction, so the one held
        // at that moment is dismissed.
        DialogFragment fragment = StoreActivity.accessDialogFragment(this.this$0);
        Intrinsics.checkNotNull(fragment);
        fragment.dismiss();
    }
}
