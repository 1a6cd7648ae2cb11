/*
 * Dialog button listener that only dismisses the dialog, whichever button was clicked.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    /**
     * It holds no state, so one shared instance can serve every dialog.
     */
    public static final DismissClickListener2 INSTANCE = new DismissClickListener2();

    public DismissClickListener2() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
