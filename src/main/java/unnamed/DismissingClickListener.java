/*
 * Wraps a dialog button listener so that the dialog always closes before the wrapped listener, if
 * any, is told which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

/** The cancel of the permission rationale: closes the dialog, then tells the caller's listener. */
public final class DismissingClickListener implements DialogInterface.OnClickListener {
    public final DialogInterface.OnClickListener listener;

    public DismissingClickListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // A null listener is allowed; the dialog still closes.
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}
