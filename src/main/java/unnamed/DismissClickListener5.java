/*
 * Dialog click listener that dismisses the dialog for any button; being stateless, the shared
 * INSTANCE can serve every dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener5 implements DialogInterface.OnClickListener {
    public static final DismissClickListener5 INSTANCE = new DismissClickListener5();

    public DismissClickListener5() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
