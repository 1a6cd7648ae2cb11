/*
 * Dialog click listener that, whichever button was pressed, clears the host activity's
 * error-dialog-showing flag and then logs out through the host.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final BaseActivity host;

    @Override
    final public void onClick(final DialogInterface dialog, final int i) {
        BaseActivity.access$setErrorDialogShowing$p(host, false);
        BaseActivity.access$logout(host);
    }


    public DialogClickListener2(BaseActivity dialogHost) {
        this.host = dialogHost;
    }
}
