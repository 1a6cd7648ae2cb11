package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final DialogHost host;

    @Override
    final public void onClick(final DialogInterface dialog, final int i) {
        // Clears the host state before submitting, so submit sees the updated state.
        DialogHost.access$updateState(host, false);
        DialogHost.access$submit(host);
    }


    public DialogClickListener2(DialogHost dialogHost) {
        this.host = dialogHost;
    }
}
