/*
 * When run, dismisses the dialog obtained from the held DeviceCodeLogin through its static
 * getDialog accessor.
 */
package unnamed;

public class DismissRunnable implements Runnable {
  public final DeviceCodeLogin deviceCodeLogin;

  public DismissRunnable(DeviceCodeLogin deviceCodeLogin) {
    this.deviceCodeLogin = deviceCodeLogin;
  }

  @Override
  public void run() {
    DeviceCodeLogin.getDialog(deviceCodeLogin).dismiss();
  }
}
