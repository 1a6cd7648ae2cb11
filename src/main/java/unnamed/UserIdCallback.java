/*
 * Completes a token login from a JSON response. On success it stores the response's "id" in the
 * result bundle and lets the owner finish the login with the captured request. A failed request or
 * a missing or unreadable id instead completes the owner's client with an error result.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdCallback implements ImageLoaderUtils.JsonCallback {
    public final TokenLoginHandler owner;
    public final Bundle result;
    public final LoginFlowClient.Request request;

    public UserIdCallback(TokenLoginHandler owner, Bundle bundle, LoginFlowClient.Request request) {
        this.owner = owner;
        this.result = bundle;
        this.request = request;
    }

    @Override
    public void onError(FacebookException facebookException) {
        LoginFlowClient client = this.owner.client;
        // The error result is built from the client's current pending request, not from the
        // captured request.
        client.complete(LoginFlowClient.LoginResult.createErrorResult(client.getPendingRequest(), "Caught exception", facebookException.getMessage()));
    }

    @Override
    public void onSuccess(JSONObject object) {
        try {
            // getString throws JSONException when "id" is absent, which sends control to the error
            // branch.
            String string = object.getString("id");
            this.result.putString("com.facebook.platform.extra.USER_ID", string);
            this.owner.finishLogin(this.request, this.result);
        } catch (JSONException e) {
            LoginFlowClient client = this.owner.client;
            client.complete(LoginFlowClient.LoginResult.createErrorResult(client.getPendingRequest(), "Caught exception", e.getMessage()));
        }
    }
}
