/*
 * Each click looks up the dialog owned by the given DeviceCodeLogin through a static accessor and
 * dismisses it. The dialog is fetched when the click happens, not when the listener is built.
 */
package unnamed;

import android.view.View;

/**
 * Dismisses the dialog when clicked.
 */
public class DismissOnClickListener implements View.OnClickListener {

    public final DeviceCodeLogin deviceCodeLogin;

    public DismissOnClickListener(DeviceCodeLogin deviceCodeLogin) {
        this.deviceCodeLogin = deviceCodeLogin;
    }

    @Override
    public void onClick(View v) {
        DeviceCodeLogin.getDialog(deviceCodeLogin).dismiss();
    }
}
