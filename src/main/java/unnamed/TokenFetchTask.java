/*
 * Background task that looks up app settings for an application id, then hands them to the login
 * button's side on the UI thread.
 */
package unnamed;

import com.facebook.login.widget.LoginButton;

public class TokenFetchTask implements Runnable {
    public final LoginButton loginButton;
    public final String applicationId;


    public TokenFetchTask(LoginButton loginButton, String applicationId) {
        this.loginButton = loginButton;
        this.applicationId = applicationId;
    }

    @Override
    public void run() {
        AppSettings appSettings = AppSettingsManager.querySettings(this.applicationId, false);
        // The settings are applied by a LoginApplyTask, built from this task and the result, run
        // on the UI thread.
        LoginButton.lllIlllIIIIlllI(this.loginButton).runOnUiThread(new LoginApplyTask(this, appSettings));
    }
}
