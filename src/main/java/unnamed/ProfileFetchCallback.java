/*
 * Handles a profile fetch response for a login run by a LoginHandler. Unless the handler's
 * cancelled flag is set, it either forwards the response error or parses id, profile and name from
 * the JSON. After a successful parse it dispatches the session id, then shows a confirmation step
 * or completes the login with the token and dates captured at construction.
 */
package unnamed;

import com.facebook.FacebookException;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFetchCallback implements LoginApi.LoginCallback {
    public final String accessToken;
    public final Date expirationDate;
    public final Date lastRefreshDate;
    public final LoginHandler owner;

    public ProfileFetchCallback(LoginHandler owner2, String accessToken2, Date lastRefreshDate2, Date expirationDate2) {
        this.owner = owner2;
        this.accessToken = accessToken2;
        this.lastRefreshDate = lastRefreshDate2;
        this.expirationDate = expirationDate2;
    }

    @Override
    public void onResult(ApiResponse2 response) {
        String userId;
        ImageLoaderUtils.ProfileInfo profile;
        String displayName;
        // A cancelled login drops the response silently, with no error callback.
        if (!LoginHandler.getCancelledFlag(this.owner).get()) {
            if (response.getError() != null) {
                this.owner.onError(response.getError().getException());
                return;
            }
            try {
                JSONObject data = response.getJson();
                userId = data.getString("id");
                profile = ImageLoaderUtils.parseProfile(data);
                displayName = data.getString("name");
            } catch (JSONException cause) {
                this.owner.onError(new FacebookException(cause));
                return;
            }
            PushDispatcher.dispatch(LoginHandler.getSession(this.owner).getSessionId());
            // The confirmation is shown at most once per handler: the confirmed flag is set first,
            // so a later response goes straight to completeLogin.
            if (ConfigStore.getConfig(AppIdentity.getAppId()).getFeatures().contains(Feature.RequireConfirm) && !LoginHandler.isConfirmed(this.owner)) {
                LoginHandler.setConfirmed(this.owner, true);
                LoginHandler.showConfirm(this.owner, userId, profile, this.accessToken, displayName, this.lastRefreshDate, this.expirationDate);
            } else {
                LoginHandler.completeLogin(this.owner, userId, profile, this.accessToken, this.lastRefreshDate, this.expirationDate);
            }
        }
    }
}
