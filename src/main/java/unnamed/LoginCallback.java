/*
 * Receives the result of a JSON login call for a LoginActivity and passes it back to that
 * activity.
 */
package unnamed;

import com.facebook.ApiResponse2;
import com.facebook.LoginApi;
import com.obnotro.pure.mvvm.login.LoginActivity;

import org.json.JSONObject;

public final class LoginCallback implements LoginApi.JsonCallback {
    public final LoginActivity loginActivity;

    @Override
    public final void onLoginResult(JSONObject json, ApiResponse2 response) {
        // A null response is treated as failure: an error built from a code is posted to the view
        // model's LiveData. Any non-null response goes to the success handler, whatever the JSON
        // holds.
        if (response == null) {
            // 1301: login failed
            LoginActivity.postError(this.loginActivity, LoginActivity.getViewModel(this.loginActivity).getLiveData(), ExceptionConverter.fromErrorCode(1301));
        } else {
            LoginActivity.handleLoginSuccess(this.loginActivity, response);
        }
    }

    public LoginCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }
}
