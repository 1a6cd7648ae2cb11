/*
 * Dialog click listener that calls onConfirm on the LoginHandler for any button, because the
 * button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.login.widget.LoginButton;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final LoginHandler callback;
    public final LoginButton.lllllIllIIIIIll owner;

    public ConfirmDialogListener(LoginButton.lllllIllIIIIIll clickListener, LoginHandler loginHandler) {
        this.owner = clickListener;
        this.callback = loginHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        this.callback.onConfirm();
    }
}
