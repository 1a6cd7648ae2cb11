/*
 * Dialog button handler that closes the dialog and then starts a DelayedStarter on the stored
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final Context context;

    public DialogClickListener3(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // The cast throws ClassCastException unless the constructor received an Activity;
        // dismissing comes first, so the dialog is closed even then.
        new DelayedStarter((Activity) this.context).start(1000);
    }
}
