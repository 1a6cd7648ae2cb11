/*
 * Receives the outcome of a Facebook login for LoginActivity and records an analytics event for
 * each outcome. Success hands the result to the activity, while cancel and failure post an error
 * to the view model's live data.
 */
package unnamed;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.obnotro.pure.mvvm.login.LoginActivity;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onSuccess(LoginResult result) {
        Analytics.getInstance().trackEvent("login_facebook_succeed");
        this.activity.handleFacebookLogin(result);
    }

    @Override
    public void onCancel() {
        Analytics.getInstance().trackEvent("login_facebook_cancel");
        LoginActivity loginActivity = this.activity;
        // Cancel and failure post the same way and differ only by error code, 1300 here and 1301
        // on failure.
        LoginActivity.postError(loginActivity, LoginActivity.getViewModel(loginActivity).getLiveData(), ExceptionConverter.fromErrorCode(1300));
    }

    @Override
    public void onError(FacebookException error) {
        // Only the failure path logs, because it is the only one that carries an exception.
        Logger.e(error);
        Analytics.getInstance().trackEvent("login_facebook_failed");
        LoginActivity loginActivity = this.activity;
        LoginActivity.postError(loginActivity, LoginActivity.getViewModel(loginActivity).getLiveData(), ExceptionConverter.fromErrorCode(1301));
    }
}
