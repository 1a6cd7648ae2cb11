/*
 * When run, passes the widget's loginButton and the captured AppSettings to a static LoginButton
 * method.
 */
package unnamed;

import com.facebook.login.widget.LoginButton;

public class LoginApplyTask implements Runnable {
    public final LoginWidget widget;
    public final AppSettings settings;

    public LoginApplyTask(LoginWidget widget, AppSettings settings) {
        this.widget = widget;
        this.settings = settings;
    }

    @Override
    public void run() {
        LoginButton.lllIlllIIIIlllI(widget.loginButton, settings);
    }
}
