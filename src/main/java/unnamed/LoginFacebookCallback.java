/*
 * Handles the Facebook profile response received during login. On success, it copies the data.url
 * field of the JSON body into the login info's head, then posts the login info to the view model
 * and continues the login. On an error or an empty body, it posts and continues the same way but
 * leaves head unchanged.
 */
package unnamed;

import com.facebook.ApiResponse2;
import com.facebook.LoginApi;
import com.obnotro.pure.model.LoginInfo;
import com.obnotro.pure.mvvm.login.LoginActivity;

public final class LoginFacebookCallback implements LoginApi.LoginCallback {

    public final LoginActivity activity;
    public final LoginInfo loginInfo;

    @Override
    public final void onResponse(ApiResponse2 response) {
        if (response == null || response.getError() != null || response.getJsonObject() == null) {
            LoginActivity.getViewModel(activity).postLoginInfo(this.loginInfo);
            LoginActivity.continueLogin(activity);
            Analytics.getInstance().trackEvent("login_facebook_post_info_start");
            return;
        } else {
            try {
                // If the data object or the url key is missing, the exception is caught, head
                // keeps its previous value, and login still proceeds.
                String url = response.getJsonObject()
                        .getJSONObject("data").getString("url");
                Intrinsics.checkNotNullExpressionValue(url, "dataJsonObject.getString(\"url\")");
                this.loginInfo.head = url;
            } catch (Exception e) {

            }
        }

        // The login info is posted and login continued here after a successful response; the
        // failure branch above does both steps itself and returns.
        Analytics.getInstance().trackEvent("login_facebook_post_info_start");
        LoginActivity.getViewModel(activity).postLoginInfo(this.loginInfo);
        LoginActivity.continueLogin(activity);
    }

    public LoginFacebookCallback(LoginActivity activity, LoginInfo loginInfo) {
        this.activity = activity;
        this.loginInfo = loginInfo;
    }

}
