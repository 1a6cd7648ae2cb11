/*
 * Copies the access token and its expiry fields from a login response's JSON body into the shared
 * AuthHolder.
 */
package unnamed;

import org.json.JSONObject;

public class TokenCallback implements LoginApi.LoginCallback {

    public final AuthManager.AuthHolder holder;
    public final AuthManager outer;

    public TokenCallback(AuthManager authHolder,AuthManager.AuthHolder holder) {
        this.outer=authHolder;
        this.holder = holder;
    }

    @Override
    public void onCompleted(ApiResponse2 resp) {
        JSONObject body = resp.getJsonObject();
        // Without a body the holder keeps its old values; a missing key gives an empty string or 0
        // from the opt getters.
        if (body == null) return;

        holder.accessToken = body.optString("access_token");
        holder.expiresAt = body.optInt("expires_at");
        holder.dataAccessExpirationTime = body.optLong("data_access_expiration_time");
    }
}
